/*
 * Has the same shape as the reset API, except that confirmation takes a key instead of a reset
 * URL. Request and confirm yield Empty or a typed error, while the key-only call just completes or
 * fails.
 */
package app.account;

import app.util3.Empty;
import app.util3.Result;
import auth3.RequestPasswordResetError;
import auth3.UpdatePasswordError;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface PasswordResetRepository {
    Single<Result<Empty, RequestPasswordResetError>> requestReset(String email);

    Single<Result<Empty, UpdatePasswordError>> confirmReset(String key, String password);

    Completable confirmPasswordResetRequest(String key);
}
