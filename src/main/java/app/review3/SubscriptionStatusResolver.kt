/*
 * Reduces a purchaser and a web subscription to one status label for feedback. Full access gives
 * "trial" or "paid". Without full access, a valid web subscription supplies its free term status;
 * otherwise the label is "freeAccess".
 */
package app.review3

import app.paywall.model.WebSubscription
import dk.fensanix.feature_subscription.domain.entity.Purchaser

object SubscriptionStatusResolver : (Purchaser, WebSubscription) -> String {

    override fun invoke(purchaser: Purchaser, webSubscription: WebSubscription): String =
        if (purchaser.hasFullAccess) {
            // Full access with a trial still available reports trial rather than paid.
            if (purchaser.trialAvailable) {
                "trial"
            } else {
                "paid"
            }
        } else {
            // The web subscription is consulted only when the purchaser lacks full access.
            if (webSubscription.subscription.hasValidSubscription) {
                webSubscription.details.freeTermStatus
            } else {
                "freeAccess"
            }
        }
}
