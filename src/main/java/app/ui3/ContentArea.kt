package app.ui3

import kotlin.math.min

/**
 * The screen's size in pixels and the widest the content may be: content wider than
 * [maxContentWidth] is capped and centred.
 */
data class ContentArea(val width: Int, val height: Int, val maxContentWidth: Int) {

    /** The content's width: the screen's width, at most [maxContentWidth]. */
    fun contentWidth(): Int = min(width, maxContentWidth)
}
