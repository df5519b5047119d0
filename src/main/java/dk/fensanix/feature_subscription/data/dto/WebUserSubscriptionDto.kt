/*
 * Response body for users/subscriptions with a single required boolean; unwrap turns it into a
 * WebUserSubscription model.
 */
package dk.fensanix.feature_subscription.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto
import app.paywall.model.WebUserSubscription

@JsonClass(generateAdapter = true)
data class WebUserSubscriptionDto(

    @Json(name = "hasValidSubscription")
    val hasValidSubscription: Boolean

) : IBaseDto<Any> {
    override fun unwrap(): Any {
        return WebUserSubscription(hasValidSubscription)
    }
}
