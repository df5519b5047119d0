/*
 * Retrofit API with one GET to the paywall path that emits the parsed PaywallDto once.
 */
package dk.fensanix.feature_subscription.data.network

import dk.fensanix.feature_subscription.data.dto.PaywallDto
import io.reactivex.Single
import retrofit2.http.GET

interface PaywallService {

    @GET("paywall")
    fun getPaywall(): Single<PaywallDto>
}
