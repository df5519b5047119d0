/*
 * Moshi-parsed DTO holding the web user's freeTermStatus string.
 */
package dk.fensanix.feature_subscription.data.dto

import app.paywall.model.WebUserSubscriptionDetails
import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebUserSubscriptionDetailsDto(
    @Json(name = "freeTermStatus")
    val freeTermStatus: String
) : IBaseDto<Any> {

    /**
     * Wraps freeTermStatus unchanged in WebUserSubscriptionDetails, returned as Any.
     */
    override fun unwrap(): Any {
        return WebUserSubscriptionDetails(freeTermStatus)
    }
}
