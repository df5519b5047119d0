/*
 * Builds the subscription_status screen event, whose status reports the user's access state.
 */
package subscription.analytics

import app.paywall.model.WebSubscription
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import tracking.Screen

sealed class SubscriptionStatusEvents : Screen() {

    class SubscriptionStatusEvent(purchaser: Purchaser, webSubscription: WebSubscription) : SubscriptionStatusEvents() {

        override val name: String = "subscription_status"
        /**
         * Full access gives trial while a trial is still available, else paid. Without full
         * access, a valid web subscription reports its freeTermStatus, and otherwise the status is
         * free_access.
         */
        private val status: String = if (purchaser.hasFullAccess) {
            if (purchaser.trialAvailable) "trial" else "paid"
        } else {
            if (webSubscription.subscription.hasValidSubscription) webSubscription.details.freeTermStatus else "free_access"
        }

        override fun screenName(): String {
            return name
        }

        override fun screenStatus(): String {
            return status
        }
    }
}
