package dk.fensanix.feature_perspective.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view whose left edge never fades; only the right edge can.
 */
class PerspectiveCountScroll(
    context: Context, attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    public override fun getLeftFadingEdgeStrength(): Float {
        // Never draw a fading edge on the left side.
        return 0f
    }
}
