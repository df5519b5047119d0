/*
 * A callback that sets the delete-account title to the deletion-request string and fades it in.
 * Unlike the completion action, the value given to fadeIn comes from the caller as animationDelay.
 */
package app.account2

import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.ActivityDeleteAccountBinding
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import app.ui2.fadeIn

class DeletionRequestAction(
    private val binding: ActivityDeleteAccountBinding,
    private val activity: DeleteAccountActivity,
    private val animationDelay: Long
) : () -> Unit {

    override fun invoke() {
        binding.textTitle.text = activity.getString(R.string.account_deletion_request_title)
        fadeIn(binding.textTitle, animationDelay)
    }
}
