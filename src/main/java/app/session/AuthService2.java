package app.session;

import ar.k_2;

import login.LoginState;

import api.BrandsRequest;

import api.LoginResult;

import stream.Flow2;

public interface AuthService2 {
  LoginResult login(String email, String password, String deviceId);

  /**
   * The session is a Flow2, the same type SessionStore.getSession returns.
   */
  Flow2 getSession();

  LoginState getPreferences();

  k_2 getUserId();

  BrandsRequest logout();
}
