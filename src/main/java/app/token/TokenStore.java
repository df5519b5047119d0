/*
 * Interface for storing a token string and reading it back.
 */
package app.token;

public interface TokenStore {
    void setToken(final String token);

    String getToken();
}
