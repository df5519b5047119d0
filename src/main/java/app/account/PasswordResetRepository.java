package app.account;

import app.reactive.EpisodeLookup;

import io.reactivex.b_2;

public interface PasswordResetRepository {

    EpisodeLookup requestReset(String email);

    /**
     * Argument order is key then password, unlike the API's body-then-key order.
     */
    EpisodeLookup confirmReset(String key, String password);

    b_2 confirmPasswordResetRequest(String key);

}
