/*
 * One paywall perk with a title and an IconDto.
 */
package dk.fensanix.feature_subscription.data.dto

import app.paywall.model.SubscriptionPerk
import dk.fensanix.shared_entities.dto.IBaseDto
import dk.fensanix.shared_entities.dto.IconDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPerkDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "icon")
    val icon: IconDto
) : IBaseDto<Any> {

    /**
     * Builds a SubscriptionPerk from the unwrapped icon and the title, though the declared result
     * type is Any.
     */
    override fun unwrap(): Any {
        return SubscriptionPerk(icon.unwrap(), title)
    }
}
