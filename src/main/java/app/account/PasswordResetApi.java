package app.account;

import app.util3.Result;
import app.util3.Success;

import io.reactivex.b_2;
import io.reactivex.v_2;

import auth3.RequestPasswordResetError;
import auth3.UpdatePasswordError;

public interface PasswordResetApi {
    /**
     * Each reset step returns a Result pairing Success with an error type specific to that step.
     */
    v_2<Result<Success, RequestPasswordResetError>> requestPasswordReset(String data);

    v_2<Result<Success, UpdatePasswordError>> confirmPasswordReset(String postJson, String key);

    b_2 confirmPasswordResetRequest(String caseKey);

}
