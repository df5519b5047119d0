package app.article3

import android.view.View

/**
 * The article's header media as [ToolbarOffsetHandler] collapses it: over the first [maxScroll]
 * of the scroll the view shrinks to half its [height], from [fadeStart] on it moves up by
 * [translateDistance], so it is gone when the list has scrolled by the full header height.
 */
class CollapsingHeader(
    val view: View,
    width: Int,
    mediaHeight: Int
) {
    /** The header's full height in pixels. */
    val height = mediaHeight.toFloat()

    /** The largest share of its height the header gives up by shrinking. */
    val maxScroll = 0.5f

    /** The scroll fraction from which the header moves up. */
    val fadeStart = 0.5f

    /** How far the header moves up by a full scroll: the half left after shrinking. */
    val translateDistance = height / 2
}
