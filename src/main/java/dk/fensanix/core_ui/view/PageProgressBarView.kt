/*
 * Draws a progress bar as one filled rectangle whose length is progress times the view's width, or
 * its height when orientation is not 0. Progress can be set directly or driven by a lazily created
 * ValueAnimator. The fromAnimator flag lets the setter tell the animator's writes from outside
 * writes, which cancel it. The animator pauses when the view is detached or its window turns
 * invisible or gone, and resumes when it comes back.
 */
package dk.fensanix.core_ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ui3.AnimatorUpdateHandler
import app.resources18.ColorIds
import app.ui2.ResourceUtils

class PageProgressBarView : View {

    /**
     * 0 draws horizontally; any other value draws vertically.
     */
    var orientation = 0

    var useShadow = false

    /**
     * Setting progress from outside cancels the animator so it cannot overwrite the value. Drawing
     * multiplies progress by the view's size: 0.5 on a 300 px wide bar fills 150 px.
     */
    var progress = 0f
        set(value) {
            // The animator's own updates keep it running; any other write cancels it.
            if (fromAnimator) fromAnimator = false else progressAnimator.value.cancel()
            field = value
            invalidate()
        }

    private var fromAnimator = false

    /**
     * Read only when the animator is first created; later changes do not alter its duration.
     */
    var animationDuration = 5000L

    /**
     * Created on first use with the color current at that time.
     */
    private val progressPaint by lazy {
        Paint().apply {
            color = progressColor
        }
    }

    var progressColor: Int = if (isInEditMode) Color.BLACK else ResourceUtils.context.getColor(ColorIds.primary)
        set(value) {
            // The shadow layer is added only here, so it exists only after progressColor has been
            // assigned, and its radius uses useShadow as it was at that moment.
            field = value
            progressPaint.color = value
            progressPaint.setShadowLayer(shadowMargin, 0f, 0f, ResourceUtils.context.getColor(ColorIds.background_40))
        }

    /**
     * Goes from 0 to 100 over animationDuration, and each update is passed to
     * AnimatorUpdateHandler. Reading value here or in the lifecycle methods creates the animator.
     */
    val progressAnimator: Lazy<ValueAnimator> = lazy {
        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = animationDuration
            // Runs before the update handler writes progress, marking that write as the animator's.
            addUpdateListener { fromAnimator = true }
            addUpdateListener(AnimatorUpdateHandler(0, this@PageProgressBarView))
        }
    }

    /**
     * Computed on every read: 2 dp in pixels when useShadow is set, else zero. The rectangle is
     * inset by this on all sides.
     */
    private val shadowMargin: Float
        get() = if (useShadow) ResourceUtils.dpToPx(2).toFloat() else 0f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animator = progressAnimator.value
        if (animator.isPaused) {
            animator.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val animator = progressAnimator.value
        if (animator.isRunning) {
            animator.pause()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 0) {
            val width = width * progress
            // With the shadow on, bars shorter than 10 px are not drawn. For example, progress
            // 0.04 on a 200 px bar gives 8 px: it is skipped with the shadow and drawn from 0 to 8
            // px without it.
            if (!useShadow || !(width < 10f)) {
                canvas.drawRect(shadowMargin, shadowMargin, width - shadowMargin, height - shadowMargin, progressPaint)
            }
        } else {
            // Vertical bars grow from the top: the scaled height becomes the bottom edge, and the
            // full width is used.
            val height = height * progress
            if (!useShadow || !(height < 10f)) {
                canvas.drawRect(shadowMargin, shadowMargin, width - shadowMargin, height - shadowMargin, progressPaint)
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE, so the animator pauses when the window
        // becomes invisible or gone and resumes when it is visible again.
        if (visibility != 0) {
            if (visibility == 4 || visibility == 8) {
                if (progressAnimator.value.isRunning) {
                    progressAnimator.value.pause()
                }
            }
        } else if (progressAnimator.value.isPaused) {
            progressAnimator.value.resume()
        }
    }
}
