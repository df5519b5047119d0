/*
 * Retrofit API for two web subscription endpoints. One GET reports whether the user has a valid
 * subscription. The other returns the details object that carries freeTermStatus.
 */
package dk.fensanix.feature_subscription.data.network

import dk.fensanix.feature_subscription.data.dto.WebUserSubscriptionDetailsDto
import dk.fensanix.feature_subscription.data.dto.WebUserSubscriptionDto
import io.reactivex.Single
import retrofit2.http.GET

interface WebSubscriptionService {

    @GET("users/subscriptions")
    fun getWebUserSubscription(): Single<WebUserSubscriptionDto>
    @GET("users/subscriptions/details")
    fun getWebUserSubscriptionDetails(): Single<WebUserSubscriptionDetailsDto>
}
