package app.account;

import io.reactivex.Single;

public interface SessionApi {
    /**
     * Session refresh takes its request body as a JSON string.
     */
    Single refreshSession(String postJson);
}
