package app.session;

import api.BrandsRequest;

/**
 * Logout yields a BrandsRequest, the same type AuthService2.logout returns.
 */
public interface LogoutSource {
  BrandsRequest logout();
}
