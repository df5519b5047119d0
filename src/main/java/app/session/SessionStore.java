/*
 * Declares storage for a user id and two tokens, with direct getters and a Kotlin Flow.
 */
package app.session;

import kotlinx.coroutines.flow.Flow;

public interface SessionStore {
  String getToken();

  String getRefreshToken();

  void setToken(String token);

  void clear();

  void save(String userId, String refreshToken, String accessToken);

  Flow<String> getSession();

  String getUserId();
}
