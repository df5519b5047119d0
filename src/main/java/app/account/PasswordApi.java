package app.account;

import app.util3.Result;

import io.reactivex.Single;

public interface PasswordApi {
    /**
     * Logs in with the e-mail and password; the result is the session's data or the API's error.
     */
    Single<Result<?, ?>> resetPassword(String email, String password);
}
