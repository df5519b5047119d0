package app.account;

import app.reactive.PurchaseState;

public interface LoginApi {
    /**
     * A single auth string is the only input to login.
     */
    PurchaseState login(String auth);

}
