package app.account;

import io.reactivex.Single;

public interface LoginApi {
    /**
     * A single auth string is the only input to login.
     */
    Single login(String auth);

}
