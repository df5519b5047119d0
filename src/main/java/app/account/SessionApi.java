package app.account;

import app.reactive.EpisodeLookup;

public interface SessionApi {
    /**
     * Session refresh takes its request body as a JSON string.
     */
    EpisodeLookup refreshSession(String postJson);
}
