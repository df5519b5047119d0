package app.paywall.model

import dk.fensanix.shared_entities.domain.Icon

/**
 * Represent a single perk with a icon and a title.
 */
data class SubscriptionPerk(
    val icon: Icon,
    val title: String
)
