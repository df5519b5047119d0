/*
 * A callback that sets the delete-account title to the deletion-complete string and fades it in,
 * passing a fixed 1000 to fadeIn.
 */
package app.account2

import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.ActivityDeleteAccountBinding
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import app.ui2.fadeIn

class DeletionCompleteAction(
    private val binding: ActivityDeleteAccountBinding,
    private val activity: DeleteAccountActivity
) : () -> Unit {

    override fun invoke() {
        binding.textTitle.text = activity.getString(R.string.account_deletion_complete_title)
        fadeIn(binding.textTitle, 1000)
    }
}
