package app.account;

import app.reactive.PurchaseState;

public interface EmailApi {
    /**
     * Changing the email takes the new address together with a password.
     */
    PurchaseState changeEmail(String newEmail, String newPassword);

}
