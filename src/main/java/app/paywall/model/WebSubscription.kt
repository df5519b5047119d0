/*
 * Pairs a web user subscription with its details record.
 */
package app.paywall.model

data class WebSubscription(
    val subscription: WebUserSubscription,
    val details: WebUserSubscriptionDetails,
)
