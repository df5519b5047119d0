package app.account;

import io.reactivex.Single;

import io.reactivex.Single;

import app.network.Response2;

public interface AccountRepository {
    Single updateProfileRx(String firstName, String lastName, String phone, boolean acceptsEmail);

    /**
     * Void response type means the delete result carries no body.
     */
    Single<Response2<Void>> deleteAccount();
}
