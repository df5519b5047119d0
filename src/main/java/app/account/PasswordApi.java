package app.account;

import app.reactive.EpisodeLookup;

public interface PasswordApi {

    /**
     * Caller supplies both the target URL and the request body as a JSON string.
     */
    EpisodeLookup resetPassword(String url, String postJson);
}
