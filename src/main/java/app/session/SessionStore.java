package app.session;

import stream.Flow2;

public interface SessionStore {
  String getToken();

  String getRefreshToken();

  void setToken(String token);

  void clear();

  /**
   * The refresh token and user id can be set only together here, via save.
   */
  void save(String token, String refreshToken, String userId);

  Flow2 getSession();

  String getUserId();
}
