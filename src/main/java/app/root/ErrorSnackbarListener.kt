/*
 * Shows an error snackbar once, on the next layout pass of the view it is attached to. The title
 * is a fixed error string and the message comes from the caller.
 */
package app.root

import android.view.View
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.ui.MainActivity
import dk.fensanix.core_ui.view.CeilingSnackBar

class ErrorSnackbarListener(
    val activity: MainActivity,
    val message: String,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means later layout passes never show the snackbar again.
        v.removeOnLayoutChangeListener(this)
        CeilingSnackBar.Factory.create(
            parent = activity.binding.frameContainer,
            title = activity.getString(R.string.common_error_state_title),
            message = message,
        ).show()
    }
}
