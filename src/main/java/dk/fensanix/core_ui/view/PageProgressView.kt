/*
 * Shows a row or column of PageProgressBarView segments and drives how full each one is and which
 * one animates. Bar length, spacing and auto-animation come from XML attributes in init, and the
 * bar count comes later through setBarCount. setBarCount sizes the bars with computeBarWidth and
 * recreates them with rebuildBars once the view has a measured size; until then it registers a
 * layout change listener. Callers then move between segments with startBarAnimation or
 * setBarProgress, and pauseAnimations freezes every bar.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import app.resources18.ColorIds
import app.resources18.StyleableIds
import app.ui2.ResourceUtils
import app.ui3.LayoutChangeListener
import kotlin.math.max
import kotlin.math.roundToInt

class PageProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * When true, startBarAnimation still fills earlier bars and clears later ones, but leaves the
     * current bar's animator alone so setBarProgress can drive it; setBarCount resets this to
     * false.
     */
    var manualProgressEnabled: Boolean = false

    /**
     * Length of each bar along the orientation, computed from barLength and shrunk if the bars
     * would not fit.
     */
    private var barWidth: Int = 0

    private var barCount: Int = 5

    /**
     * Preferred bar length in px from the barLength attribute, 0 when the attribute is unset.
     */
    private val barLength: Int

    /**
     * Copied into each bar only by rebuildBars, so a change affects only bars created afterwards;
     * the two colors below behave the same way.
     */
    var duration: Long = 5000L /* msec */

    var progressColor: Int = ResourceUtils.appContext.getColor(ColorIds.primary)

    var progressBackgroundColor: Int = ResourceUtils.appContext.getColor(ColorIds.background_play_progress)

    // actual spacing (same for all items)
    private var barSpacing: Int = ResourceUtils.dpToPx(1)

    private val animate: Boolean

    /**
     * Spacing examples: 2.6px rounds to 3, 0.3px rounds to 0 but is raised to 1, and 0 or a
     * negative value gives no gap.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.PageProgressView)
        barLength = attributes.getDimension(StyleableIds.PageProgressView_barLength, 0f).toInt()

        // attr barSpacing is resolved to px by getDimension (default 1dp)
        val spacingInPx = attributes.getDimension(StyleableIds.PageProgressView_barSpacing, ResourceUtils.dpToPx(1).toFloat())

        // spacing is already in px, keeping decimals
        val spacingPx = spacingInPx

        // round to the nearest integer and limit it to minimum of 1 pixel; no spacing if not positive
        barSpacing = if (spacingInPx > 0.0f) max(spacingPx.roundToInt(), 1) else 0

        animate = attributes.getBoolean(StyleableIds.PageProgressView_animate, false)

        attributes.recycle()
    }

    companion object {
        /**
         * Reads the current width or height, so it shrinks nothing before layout, when size is 0.
         * Example: 5 bars of 60px with 4px gaps need 316px; in a 280px-wide horizontal view each
         * bar becomes (280-16)/5 = 52px by integer division.
         */
        internal fun computeBarWidth(v: PageProgressView) {
            // If the provided bar's width are too wide to fit in the layout, force down the width so they all fit without wrapping
            val rawWidth = v.barCount * v.barLength + (v.barCount - 1) * v.barSpacing

            var cW = v.barLength
            if (v.orientation == HORIZONTAL && v.width > 0 && rawWidth > v.width) {
                cW = (v.width - (v.barCount - 1) * v.barSpacing) / v.barCount
            } else if (v.orientation == VERTICAL && v.height > 0 && rawWidth > v.height) {
                cW = (v.height - (v.barCount - 1) * v.barSpacing) / v.barCount
            }

            v.barWidth = cW
        }

        /**
         * Drops all bars and adds barCount new ones, sized from barWidth and the view's current
         * cross-axis size, so computeBarWidth must run first and the view must be laid out.
         */
        internal fun rebuildBars(v: PageProgressView) {
            v.removeAllViews()

            val w: Int
            val h: Int
            if (v.orientation == HORIZONTAL) {
                w = v.barWidth
                h = v.height
            } else {
                w = v.width
                h = v.barWidth
            }

            repeat(v.barCount) { idx ->
                val bar = PageProgressBarView(v.context, null).apply {
                    id = View.generateViewId()
                    orientation = v.orientation
                    progressColor = v.progressColor
                    setBackgroundColor(v.progressBackgroundColor)
                    animationDuration = v.duration
                }

                // Layout params used for adding
                val barLayoutParams = LinearLayout.LayoutParams(w, h)

                // Margins for spaces between bars
                if (v.orientation == HORIZONTAL) {
                    // Gaps follow every bar but the last, giving barCount-1 gaps, the same total
                    // that computeBarWidth fits.
                    barLayoutParams.marginEnd = if (idx == v.barCount - 1) 0 else v.barSpacing
                } else {
                    barLayoutParams.bottomMargin = if (idx == v.barCount - 1) 0 else v.barSpacing
                }

                v.addView(bar, barLayoutParams)
            }

            if (v.animate) { // start the first bar
                v.startBarAnimation(0)
            }
        }

        /**
         * Bars are rebuilt at once only when the view has a valid layout, because sizing needs the
         * measured width and height.
         */
        fun setBarCount(v: PageProgressView, barCount: Int) {
            v.barCount = barCount
            v.manualProgressEnabled = false

            if (ViewCompat.isLaidOut(v) && !v.isLayoutRequested) {
                computeBarWidth(v)
                rebuildBars(v)
                v.invalidate()
            } else {
                v.addOnLayoutChangeListener(LayoutChangeListener(v))
            }
        }
    }

    /**
     * Example with 5 bars, barIdx 2 and progress 40: the bars become 100, 100, 40, 0, 0. An index
     * outside 0 until barCount changes nothing.
     */
    fun setBarProgress(progress: Float, barIdx: Int) {
        children.forEachIndexed { idx, child ->
            if (barIdx < 0 || barIdx >= barCount) return@forEachIndexed

            val view = child as PageProgressBarView
            when {
                idx < barIdx -> view.progress = 100f
                idx == barIdx -> view.progress = progress
                else -> view.progress = 0f
            }
        }
    }

    fun startBarAnimation(barIdx: Int) {
        // The upper bound is barCount, not barCount-1: an index of barCount or more fills every
        // bar and animates none, and a negative index animates bar 0.
        val currIdx = barIdx.coerceIn(0, barCount)

        children.forEachIndexed { i, child ->
            val v = child as PageProgressBarView
            when {
                i == currIdx -> if (!manualProgressEnabled) {
                    v.progressAnimator.let {
                        // A paused animator resumes where pauseAnimations left it; otherwise any
                        // running animation is cancelled and the bar restarts from the beginning.
                        if (it.value.isPaused) it.value.resume()
                        else {
                            if (it.value.isRunning) it.value.cancel()

                            it.value.start()
                        }
                    }
                }

                i < currIdx -> v.progress = 100f
                else -> v.progress = 0f
            }
        }
    }

    /**
     * Pauses every bar's animator, not just the current one, and returns the sum of their current
     * play times.
     */
    fun pauseAnimations(): Long {
        return children
            .map { (it as PageProgressBarView).progressAnimator }
            .sumOf {
                it.value.pause()
                it.value.currentPlayTime
            }
    }
}
