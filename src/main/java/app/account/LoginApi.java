package app.account;

import app.util3.Result;

import io.reactivex.Single;

public interface LoginApi {
    /**
     * Changes the signed-in user's password to the one given and keeps the new session.
     */
    Single<Result<?, ?>> login(String newPassword);
}
