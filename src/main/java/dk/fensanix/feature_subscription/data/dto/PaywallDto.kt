/*
 * Paywall payload parsed by Moshi; unwrap turns it into the Paywall model.
 */
package dk.fensanix.feature_subscription.data.dto

import app.paywall.model.Paywall
import app.paywall.model.SubscriptionPerk
import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "renewalTitle")
    val renewalTitle: String,
    @Json(name = "perks")
    val perks: List<SubscriptionPerkDto>
) : IBaseDto<Paywall> {

    /**
     * Maps each perk straight into SubscriptionPerk, keeping order, rather than via
     * SubscriptionPerkDto.unwrap, whose return type is Any; an empty perks list gives an empty
     * list.
     */
    override fun unwrap(): Paywall {
        return Paywall(
            title,
            renewalTitle,
            perks.map { SubscriptionPerk(it.icon.unwrap(), it.title) }
        )
    }
}
