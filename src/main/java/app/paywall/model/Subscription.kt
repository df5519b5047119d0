/*
 * Gathers a subscription's title, perks, products, optional purchaser and renew state.
 */
package app.paywall.model

import dk.fensanix.feature_subscription.domain.entity.Purchaser

data class Subscription(
    val title: String,
    val perks: List<SubscriptionPerk>,
    val purchaser: Purchaser?,
    val products: List<Product>,
    val isRenewState: Boolean,
)
