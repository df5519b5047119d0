/*
 * Holds the paywall headline, renewal headline and the perks it lists.
 */
package app.paywall.model

data class Paywall(
    val title: String,
    val renewalTitle: String,
    val perks: List<SubscriptionPerk>
)
