/*
 * Declares the password-reset calls: a request by e-mail, and a confirmation by reset URL, either
 * with a new password or on its own, where the Single results carry Empty or a typed error.
 */
package app.account;

import app.util3.Empty;
import app.util3.Result;
import io.reactivex.Completable;
import io.reactivex.Single;
import auth3.RequestPasswordResetError;
import auth3.UpdatePasswordError;

public interface PasswordResetApi {
    Single<Result<Empty, RequestPasswordResetError>> requestPasswordReset(String email);

    Single<Result<Empty, UpdatePasswordError>> confirmPasswordReset(String resetUrl, String password);

    Completable confirmPasswordResetRequest(String resetUrl);
}
