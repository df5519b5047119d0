/*
 * Shows a CeilingSnackBar with a title and message, which default to the common error-state
 * strings. The snackbar is placed inside a full-width FrameLayout that sits on the fragment's root
 * view. The container is looked up by tag and created only when it is missing, so repeated calls
 * reuse one container. Nothing happens when the fragment has no view or its root is not a
 * ViewGroup.
 */
package dk.fensanix.core_ui.view

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.resources18.StringResources

fun Fragment.showMessage(
        title: String? = getString(StringResources.common_error_state_title),
        message: String = getString(StringResources.common_error_state_description),
) {
    val rootView: ViewGroup? = view?.rootView as? ViewGroup

    rootView?.let {
        // The tag lookup is what makes later calls find the container added earlier instead of
        // stacking new ones.
        var toastContainer: FrameLayout? = it.findViewWithTag("TOAST_TAG")

        if (toastContainer == null) {
            toastContainer = FrameLayout(it.context).apply {
                tag = "TOAST_TAG"
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            it.addView(toastContainer)
        }

        CeilingSnackBar.Factory.create(
                parent = toastContainer,
                title = title,
                message = message,
                inset = 0
        ).show()
    }
}
