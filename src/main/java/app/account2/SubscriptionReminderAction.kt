package app.account2

import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.ActivityDeleteAccountBinding
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import app.ui2.fadeIn

/**
 * A callback that acts only for a purchaser with full access: it replaces the delete-account
 * description with the subscription-reminder string and fades it in, passing 1000 to fadeIn.
 * Without full access, the description keeps its existing text.
 */
class SubscriptionReminderAction(
    private val purchaser: Purchaser,
    private val binding: ActivityDeleteAccountBinding,
    private val activity: DeleteAccountActivity
) : () -> Unit {

    override fun invoke() {
        if (purchaser.hasFullAccess) {
            binding.textDescription.text = activity.getString(R.string.account_deletion_subscription_reminder)
            fadeIn(binding.textDescription, 1000)
        }
    }
}
