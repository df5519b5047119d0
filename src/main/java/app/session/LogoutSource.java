/*
 * Declares one logout operation whose result arrives as an RxJava Completable.
 */
package app.session;

import io.reactivex.Completable;

public interface LogoutSource {
  Completable logout();
}
