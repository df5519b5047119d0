package app.account;

import app.util3.Result;

import io.reactivex.Single;

public interface EmailApi {
    /**
     * Logs in with the e-mail and password, keeps the session and looks up the user's purchaser.
     */
    Single<Result<?, ?>> changeEmail(String email, String password);
}
