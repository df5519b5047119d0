package app.session;

import io.reactivex.Completable;

/**
 * Logout yields a Completable, the same type AuthService2.logout returns.
 */
public interface LogoutSource {
  Completable logout();
}
