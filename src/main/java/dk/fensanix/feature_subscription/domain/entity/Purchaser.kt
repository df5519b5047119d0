/*
 * Domain entity for a purchaser's restore status, product id, offering period and trial
 * availability. hasFullAccess is recomputed from status on each read.
 */
package dk.fensanix.feature_subscription.domain.entity

import com.squareup.moshi.Json
import app.paywall.model.OfferingPeriod
import app.paywall.model.RestoreResult

data class Purchaser(
    @Json(name = "status")
    val status: RestoreResult,
    @Json(name = "productId")
    val productId: String?,
    @Json(name = "productType")
    val productType: OfferingPeriod,
    @Json(name = "trialAvailable")
    val trialAvailable: Boolean
) {

    val hasFullAccess: Boolean get() = status == RestoreResult.FULL_ACCESS

}
