package app.account;

import app.reactive.EpisodeLookup;
import app.reactive.PurchaseState;

import io.reactivex.Completable;

public interface AccountApi {
    /**
     * Profile fields and the email consent flag are sent together in one call.
     */
    PurchaseState updateProfile(String firstName, String lastName, String phone, boolean acceptsEmail);

    EpisodeLookup deleteAccount();

    Completable changePassword(String oldPassword
                           , String newPassword);
}
