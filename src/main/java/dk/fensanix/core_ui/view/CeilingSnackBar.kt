/*
 * Shows a transient message bar at the top of a FrameLayout instead of the bottom. Factory.create
 * builds the inflated content view, wraps it in the bar, sets a three-second fade, fills in the
 * title and message, wires the close button to dismiss, and registers a callback that runs after
 * dismissal. The constructor's init then clears the background, pads the top by inset and switches
 * the gravity to top. The caller still has to call show() on the returned bar.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui3.setFastClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import app.ui2.setVisibleOrGone
import app.resources18.LayoutIds
import app.resources18.ResourceIds

class CeilingSnackBar(parent: ViewGroup, content: OverheadSnackBarView, inset: Int) :
    BaseTransientBottomBar<CeilingSnackBar>(parent, content, content) {

    class OverheadSnackBarView(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) :
        FrameLayout(context, attributeSet, defaultStyle), ContentViewCallback {
        /**
         * Left empty because the bar's fade mode moves the whole view, so the content does no
         * animation of its own.
         */
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}

        init {
            // Inflated straight into this frame, so the title, message and close-button lookups in
            // Factory.create search these children.
            View.inflate(context, LayoutIds.ceiling_snackbar_layout, this)
        }
    }

    object Factory {
        fun create(
            parent: FrameLayout,
            title: String? = null,
            message: String,
            inset: Int = 0,
            openAdLauncher: (() -> Unit)? = null
        ): CeilingSnackBar {
            val context = parent.context

            val overheadSnackBarView: OverheadSnackBarView = OverheadSnackBarView(context, null, 0)

            val snackBar = CeilingSnackBar(parent, overheadSnackBarView, inset)
            snackBar.setDuration(3000)
            snackBar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

            snackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<CeilingSnackBar>() {
                override fun onDismissed(p0: CeilingSnackBar?, dismissAnimation: Int) {
                    // Runs after every dismissal, whatever the cause (timeout, close button or
                    // other), since the dismiss event is not checked.
                    openAdLauncher?.invoke()
                }
            })

            // Set title
            title?.let {
                // A title is applied and made visible only when it is non-null; otherwise the
                // title view keeps whatever visibility the layout gives it.
                overheadSnackBarView.findViewById<TextView>(ResourceIds.title)?.let { textView ->
                    textView.text = it
                    textView.setVisibleOrGone(true)
                }
            }

            // Set message
            overheadSnackBarView.findViewById<TextView>(ResourceIds.message).text = message

            // Set close button
            val closeButton = overheadSnackBarView.findViewById<View>(ResourceIds.closeButton)
            setFastClickListener(View.OnClickListener { snackBar.dismiss() }, closeButton)

            return snackBar
        }
    }

    companion object {
        const val initialOffset = 0
    }

    init {
        // Remove snackbar background
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))

        // Set top inset
        view.setPadding(0, inset, 0, 0)

        // Display CeilingSnackBar top-aligned instead of bottom-aligned
        val params = (view.layoutParams as FrameLayout.LayoutParams).apply {
            // TOP replaces the bar's default bottom placement; the cast just above relies on the
            // bar sitting in a FrameLayout, as Factory.create requires.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }

        // Assigned back so the view picks up the changed gravity.
        view.layoutParams = params
    }
}
