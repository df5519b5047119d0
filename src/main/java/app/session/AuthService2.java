package app.session;

import ar.k_2;

import login.LoginState;

import io.reactivex.Completable;

import io.reactivex.Completable;

import io.reactivex.Observable;

public interface AuthService2 {
  Completable login(String email, String password, String deviceId);

  /**
   * The session is a Observable, the same type SessionStore.getSession returns.
   */
  Observable getSession();

  LoginState getPreferences();

  k_2 getUserId();

  Completable logout();
}
