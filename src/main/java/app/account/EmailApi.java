package app.account;

import io.reactivex.Single;

public interface EmailApi {
    /**
     * Changing the email takes the new address together with a password.
     */
    Single changeEmail(String newEmail, String newPassword);

}
