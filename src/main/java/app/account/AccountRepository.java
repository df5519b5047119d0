/*
 * Declares a profile update that yields a Result, and an account deletion that yields the raw
 * Retrofit response.
 */
package app.account;

import app.util3.Result;

import io.reactivex.Single;

import retrofit2.Response;

public interface AccountRepository {
    Single<Result<?, ?>> updateProfileRx(String name, String email, String password, boolean marketing);

    Single<Response<Void>> deleteAccount();
}
