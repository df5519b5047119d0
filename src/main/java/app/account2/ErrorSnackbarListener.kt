/*
 * A layout listener that shows an error snackbar once on the delete-account screen. On the first
 * layout change it builds a CeilingSnackBar in the activity's frame container, using the common
 * error title and normalizedDeviceId.
 */
package app.account2

import android.view.View
import dk.fensanix.core_ui.view.CeilingSnackBar
import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity

class ErrorSnackbarListener(private val activity: DeleteAccountActivity, private val normalizedDeviceId: String) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistering first keeps later layout passes from showing the snackbar again.
        v.removeOnLayoutChangeListener(this)

        CeilingSnackBar
            .Factory
            .create(
                activity.createBinding().frameContainer,
                activity.getString(R.string.common_error_state_title),
                normalizedDeviceId
            )
            .show()
    }
}
