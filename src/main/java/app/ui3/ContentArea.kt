package app.ui3

import kotlin.math.min

/**
 * The screen's size in pixels and the widest the content may be: content wider than
 * [maxContentWidth] is capped and centred.
 */
data class ContentArea(val width: Int, val height: Int, val maxContentWidth: Int) {

    /** The content's width: the screen's width, at most [maxContentWidth]. */
    fun contentWidth(): Int = min(width, maxContentWidth)

    /** The empty space left of the centred content, in pixels. */
    val startPadding: Int get() = (width - contentWidth()) / 2

    /** The empty space right of the centred content, in pixels. */
    val endPadding: Int get() = width - contentWidth() - startPadding
}
