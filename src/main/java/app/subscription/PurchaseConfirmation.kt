/*
 * Compares a fresh purchaser with the previously saved one and tracks subscription analytics. The
 * status is always tracked first, and the fresh purchaser is returned unchanged. Transitions are
 * checked only when a saved purchaser exists and differs from the fresh one.
 */
package app.subscription

import app.paywall.model.WebSubscription
import app.util3.Resource
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import subscription.analytics.SubscriptionEvent
import subscription.analytics.SubscriptionStatusEvents
import analytics.Analytics

object PurchaseConfirmation : (Purchaser, Resource<Purchaser>, WebSubscription) -> Purchaser {

    override fun invoke(purchaser: Purchaser, saved: Resource<Purchaser>, status: WebSubscription): Purchaser {

        Analytics.trackStatus(SubscriptionStatusEvents.SubscriptionStatusEvent(purchaser, status))

        val previouslySavedAccount = saved.valueOrNull()

        if (previouslySavedAccount != null && purchaser != previouslySavedAccount) {

            val previouslyHadFreeTrial = previouslySavedAccount.trialAvailable

            val purchaserHasTrial = purchaser.trialAvailable


            // True only when a trial was available before and is not now. For example, trial true
            // then false, with full access, tracks both a free-trial end and a purchase.
            if (purchaserHasTrial != previouslyHadFreeTrial && !purchaserHasTrial) {

                Analytics.track(SubscriptionEvent.FreeTrialEndEvent)

                if (purchaser.hasFullAccess) {

                    Analytics.track(SubscriptionEvent.PurchasedSubscriptionEvent)


                }


            }



            // Runs independently of the trial check, so one call can track both a trial end and a
            // cancellation.
            if (purchaser.status != previouslySavedAccount.status && !purchaser.hasFullAccess) {

                Analytics.track(SubscriptionEvent.CanceledSubscriptionEvent)

            }
        }

        return purchaser
    }

}
