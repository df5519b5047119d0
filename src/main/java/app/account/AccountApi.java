package app.account;

import app.account.entity.RequestStatus;
import app.util3.Result;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AccountApi {
    /**
     * Creates the account and keeps its session; the result is the new user's purchaser or the
     * API's error.
     */
    Single<Result<?, ?>> signUp(String name, String email, String password, boolean marketing);

    Single<RequestStatus> deleteAccount();

    /** Hands a purchase made before sign-up to the signed-in user. */
    Completable syncPurchase(String productId, String offerId);
}
