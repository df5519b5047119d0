/*
 * A callback for the delete-account screen that shows the cancel-subscription button and fades it
 * in, passing 1000 to fadeIn. It does this only when the purchaser has full access; otherwise the
 * button's visibility is left unchanged.
 */
package app.account2

import dk.fensanix.feature_profile.databinding.ActivityDeleteAccountBinding
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import app.ui2.fadeIn
import app.ui2.setVisibleOrGone

class CancelButtonEnabler(
    private val purchaser: Purchaser,
    private val binding: ActivityDeleteAccountBinding
) : () -> Unit {

    override fun invoke() {
        // Reveal the cancel button when there is an active subscription
        if (purchaser.hasFullAccess) {
            binding.buttonCancelSubscription.setVisibleOrGone(true)
            fadeIn(binding.buttonCancelSubscription, 1000)
        }
    }
}
