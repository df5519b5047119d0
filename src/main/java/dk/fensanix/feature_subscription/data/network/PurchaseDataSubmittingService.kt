/*
 * Retrofit API that POSTs a PurchaseDto as the request body to the purchase path and completes
 * with no response value.
 */
package dk.fensanix.feature_subscription.data.network

import dk.fensanix.shared_entities.dto.PurchaseDto
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseDataSubmittingService {

    @POST("purchase")
    fun submit(@Body purchaseDto: PurchaseDto): Completable
}
