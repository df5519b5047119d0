package dk.fensanix.core_ui.view.control_button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import dk.fensanix.core_ui.view.TintedLottieView

/**
 * The animated favourite and download buttons of the details headers: its animation shows the
 * button off at the start, selected (saved, downloaded) at the end, and a download in progress
 * in between.
 */
class ControlAnimatedButton(context: Context, attrs: AttributeSet?) : TintedLottieView(context, attrs) {

    /** Shows the button selected (the end of its animation) or off (the start). */
    fun setStateSelected(selected: Boolean) {
        cancelAnimation()
        isSelected = selected
        progress = if (selected) 1f else 0f
    }

    /** Shows a download at [progress] percent. */
    fun setStateLoading(@IntRange(from = 0, to = 100) progress: Int) {
        cancelAnimation()
        isSelected = false
        this.progress = progress / 100f
    }

    /** Stops the animation and drops its listeners, with the screen's view. */
    fun release() {
        cancelAnimation()
        removeAllAnimatorListeners()
        removeAllUpdateListeners()
    }
}
