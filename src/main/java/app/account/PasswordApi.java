package app.account;

import io.reactivex.Single;

public interface PasswordApi {

    /**
     * Caller supplies both the target URL and the request body as a JSON string.
     */
    Single resetPassword(String url, String postJson);
}
