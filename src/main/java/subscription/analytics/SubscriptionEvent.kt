/*
 * Defines the analytics events that the subscription flow sends, each a Session with a fixed event
 * name. The paywall and trial events also attach string properties, and the trial event also
 * supplies a token through TokenEvent. The other three events are singletons that take no
 * arguments and set only a name.
 */
package subscription.analytics

import app.analytics.Session
import app.analytics.TokenEvent
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import java.util.Locale

sealed class SubscriptionEvent : Session() {

    /**
     * For example, a null contentId with a title set reports only the title entry, and if both are
     * null the map is empty.
     */
    class PaywallTriggeredEvent(
        contentId: String?,
        title: String?
    ) : SubscriptionEvent() {

        // Only properties with a value are reported
        private val analyticsProperties: LinkedHashMap<String, String> = mapOf<String, String?>(
            "content_id" to contentId,
            "title" to title
        ).filterValues { it != null } as LinkedHashMap<String, String>

        override val name: String = "triggered_paywall"

        override val properties: Map<String, String>
            get() = analyticsProperties
    }

    object PurchasedSubscriptionEvent : SubscriptionEvent() {

        override val name: String = "purchased_subscription"
    }

    class TrialStartedEvent(purchaser: Purchaser) : SubscriptionEvent(), TokenEvent {

        override val name: String = "free_trial_start"

        override fun token() = "YOUR_EVENT_TOKEN"

        /**
         * A productType named MONTHLY would give trial_type "monthly trial". Locale.ROOT keeps the
         * lowercasing the same whatever the device language.
         */
        override val properties: Map<String, String> = mapOf(
            "trial_type" to "${purchaser.productType.name.lowercase(Locale.ROOT)} trial"
        )
    }

    object FreeTrialEndEvent : SubscriptionEvent() {

        override val name: String = "free_trial_end"
    }

    object CanceledSubscriptionEvent : SubscriptionEvent() {

        override val name: String = "canceled_subscription"
    }
}
