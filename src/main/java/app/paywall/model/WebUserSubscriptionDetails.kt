/*
 * Carries the free-term status of a web subscription as plain text.
 */
package app.paywall.model

data class WebUserSubscriptionDetails(
    val freeTermStatus: String,
)
