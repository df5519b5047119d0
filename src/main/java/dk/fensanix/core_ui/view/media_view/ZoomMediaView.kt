/*
 * Zoom, panX and panY are the shared state, and all of it becomes an image matrix. Pinches reach
 * zoomTo through scaleDetector. One-finger drags change the pan through panDetector. Double taps
 * arrive from outside through handleDoubleTap, which drives zoomTo frame by frame from an
 * animator. Every path ends in applyZoom, which clamps the pan to the image edges, rebuilds the
 * matrix and refreshes mode.
 */
package dk.fensanix.core_ui.view.media_view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.max
import kotlin.math.min

/**
 * A [MediaView] for the fullscreen gallery: pinch and double tap zoom the image (fitted to the
 * view at zoom 1), and a zoomed image pans under one finger. [mode] is [Mode.NONE] at zoom 1 and
 * [Mode.H] while zoomed in. Touches are handled only while [setActive] is on.
 */
class ZoomMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MediaView(context, attrs, defStyleAttr) {

    enum class Mode { NONE, H }

    /**
     * Set only in applyZoom, so it is not refreshed when applyZoom returns early before layout or
     * without a drawable.
     */
    var mode: Mode = Mode.NONE
        private set

    /** The running double-tap zoom, if any. */
    var zoomAnimator: ValueAnimator? = null
        private set

    /**
     * While false, onTouchEvent declines every event, so the gesture goes elsewhere.
     */
    private var active = true
    /**
     * Multiplier on the fit-to-view scale; zoomTo holds it between 1 and MAX_ZOOM.
     */
    private var zoom = 1f
    /**
     * Offset in pixels of the image centre from the view centre, clamped in applyZoom so no gap
     * opens at an edge along an axis where the image is larger than the view.
     */
    private var panX = 0f
    private var panY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous event, so multiplying keeps the zoom
            // cumulative over the whole pinch.
            zoomTo(zoom * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= 1f) return false
            // distanceX is the old position minus the new one, so subtracting moves the image with
            // the finger.
            panX -= distanceX
            panY -= distanceY
            applyZoom()
            return true
        }
    })

    fun setActive(active: Boolean) {
        this.active = active
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!active) return false
        scaleDetector.onTouchEvent(event)
        // The pan detector is skipped during a pinch so two-finger movement is not also read as a
        // scroll.
        if (!scaleDetector.isInProgress) panDetector.onTouchEvent(event)
        // Claiming each event while active keeps the rest of the gesture coming to this view.
        return true
    }

    /** Zooms in around the tapped point, or back out to zoom 1 when zoomed in. */
    fun handleDoubleTap(event: MotionEvent) {
        // Cancelling first stops two animators from driving the zoom at once; the new one starts
        // from the current zoom.
        zoomAnimator?.cancel()
        val from = zoom
        // Any zoom above 1 returns to 1, so a pinch left at 1.3 zooms out on double tap rather
        // than in.
        val to = if (zoom > 1f) 1f else DOUBLE_TAP_ZOOM
        zoomAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 250L
            // Each frame reuses the original tap point as focus, so that image point stays under
            // the finger.
            addUpdateListener { zoomTo(it.animatedValue as Float, event.x, event.y) }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The fit scale depends on the view size, so the matrix is rebuilt after a resize.
        applyZoom()
    }

    /** Sets the zoom, keeping the image point under ([focusX], [focusY]) in place. */
    private fun zoomTo(newZoom: Float, focusX: Float, focusY: Float) {
        // Clamping before the ratio makes a pinch past MAX_ZOOM give factor 1, leaving the pan
        // unchanged.
        val target = newZoom.coerceIn(1f, MAX_ZOOM)
        val factor = target / zoom
        // Example: a 1000 px wide view tapped at x 700 with pan 0 gives fromCenterX 200; zooming 1
        // to 2 gives panX = 200 + (0 - 200) * 2 = -200, pulling the tapped point, now 400 px from
        // centre, back to 200.
        val fromCenterX = focusX - width / 2f
        val fromCenterY = focusY - height / 2f
        panX = fromCenterX + (panX - fromCenterX) * factor
        panY = fromCenterY + (panY - fromCenterY) * factor
        zoom = target
        applyZoom()
    }

    private fun applyZoom() {
        val image = drawable ?: return
        val imageWidth = image.intrinsicWidth
        val imageHeight = image.intrinsicHeight
        if (width == 0 || height == 0 || imageWidth <= 0 || imageHeight <= 0) return
        // A 1080 by 1920 view with a 2000 by 1000 image gives min(0.54, 1.92) = 0.54; at zoom 2
        // the content is 2160 by 1080.
        val scale = min(width.toFloat() / imageWidth, height.toFloat() / imageHeight) * zoom
        val contentWidth = imageWidth * scale
        val contentHeight = imageHeight * scale
        // Half the overflow per axis: 540 horizontally in that example and 0 vertically, so the
        // image stays vertically centred.
        val maxPanX = max(0f, (contentWidth - width) / 2f)
        val maxPanY = max(0f, (contentHeight - height) / 2f)
        panX = panX.coerceIn(-maxPanX, maxPanX)
        panY = panY.coerceIn(-maxPanY, maxPanY)
        // The image matrix only takes effect under MATRIX scale type.
        scaleType = ScaleType.MATRIX
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - contentWidth) / 2f + panX, (height - contentHeight) / 2f + panY)
        }
        mode = if (zoom > 1f) Mode.H else Mode.NONE
    }

    private companion object {
        const val DOUBLE_TAP_ZOOM = 2.5f
        const val MAX_ZOOM = 4f
    }
}
