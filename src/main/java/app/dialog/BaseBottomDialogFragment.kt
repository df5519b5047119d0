/*
 * Base for dialogs shown as bottom sheets on small screens. onCreate applies the bottom dialog
 * theme and records the screen size; onStart then sizes the window to full width, anchors it to
 * the bottom, and pads the content for the status bar and keyboard. Subclasses choose wrap-content
 * or full height by overriding isFullHeight, which also makes the dialog non-cancelable. On large
 * screens the window keeps the theme's layout. Both lifecycle methods are final, so subclasses
 * hook other callbacks.
 */
package app.dialog

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import app.resources18.ColorIds
import app.resources18.StyleIds
import dev.chrisbanes.insetter.applyInsetter

abstract class BaseBottomDialogFragment : DialogFragment() {
    /**
     * This is set in onCreate and read in onStart, so its value only means something after
     * creation.
     */
    var isLargeScreen = false
    open fun isFullHeight(): Boolean = false
    val backgroundRes = ColorIds.background

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BottomDialogTheme)

        // This is true for large and xlarge layouts, and those layouts skip all of the
        // bottom-sheet sizing in onStart.
        isLargeScreen = resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)
    }

    final override fun onStart() {
        super.onStart()
        dialog?.apply {
            // A full-height dialog ignores back presses and outside touches, so only code can
            // dismiss it.
            setCancelable(!isFullHeight())
            setCanceledOnTouchOutside(!isFullHeight())
            if (!isLargeScreen) {
                val height = if (!isFullHeight()) ViewGroup.LayoutParams.WRAP_CONTENT else {
                    // isFullHeight() is already true here, so the check only gates on API 30 for
                    // currentWindowMetrics; older versions fall back to MATCH_PARENT.
                    if (isFullHeight() && Build.VERSION.SDK_INT >= 30) {
                        // Screen height without the status bar
                        val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                        val statusBarInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                        // For example, bounds 2400 px tall with a 100 px status bar inset give a
                        // window 2300 px tall.
                        windowMetrics.bounds.height() - statusBarInsets.top
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                window?.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
                    attributes.gravity = Gravity.BOTTOM
                }
                window?.apply {
                    // The decor fits system windows, and ADJUST_RESIZE shrinks the window when the
                    // soft keyboard opens.
                    WindowCompat.setDecorFitsSystemWindows(this, true)
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    window?.setBackgroundDrawableResource(backgroundRes)
                }
                // If the fragment created no view, no insets are applied.
                view?.let { view ->
                    // Status bar insets pad the top, IME insets pad the bottom; no margins.
                    view.applyInsetter {
                        type(statusBars = true) {
                            padding(top = true)
                        }
                        type(ime = true) {
                            padding(bottom = true)
                        }
                    }
                }
            }
        }
    }
}
