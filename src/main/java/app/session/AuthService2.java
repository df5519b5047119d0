/*
 * Declares a reactive session contract: login and logout finish asynchronously, session state
 * streams as LoginState values, and the user id arrives once.
 */
package app.session;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import login.LoginState;

public interface AuthService2 {
  Completable login(String userId, String refreshToken, String accessToken);

  Observable<LoginState> getSession();

  LoginState getPreferences();

  Single<String> getUserId();

  Completable logout();
}
