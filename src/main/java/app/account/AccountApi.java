package app.account;

import io.reactivex.Single;
import io.reactivex.Single;

import io.reactivex.Completable;

public interface AccountApi {
    /**
     * Profile fields and the email consent flag are sent together in one call.
     */
    Single updateProfile(String firstName, String lastName, String phone, boolean acceptsEmail);

    Single deleteAccount();

    Completable changePassword(String oldPassword
                           , String newPassword);
}
