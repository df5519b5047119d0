package app.account;

import app.reactive.EpisodeLookup;

import io.reactivex.Single;

import app.network.Response2;

public interface AccountRepository {
    EpisodeLookup updateProfileRx(String firstName, String lastName, String phone, boolean acceptsEmail);

    /**
     * Void response type means the delete result carries no body.
     */
    Single<Response2<Void>> deleteAccount();
}
