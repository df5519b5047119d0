package app.account;

import app.util3.Result;

import io.reactivex.Single;

public interface SessionApi {
    /**
     * Sends the new password; the result is the new session's data or the API's error.
     */
    Single<Result<?, ?>> refreshSession(String newPassword);
}
