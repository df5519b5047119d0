/*
 * Limits content to a centred column of a maximum width and paints the side margins in an outer
 * background colour. An empty child view is pinned to all parent edges, capped at the maximum
 * width and centred. Its widget is also put into the constraint map under key 1 whenever
 * constraints are applied. Touches in the margins are moved to the horizontal centre and fed to a
 * gesture detector. Its callbacks dispatch the moved events back through this view, so vertical
 * drags and flings that start in a margin reach the content in the middle.
 */
package dk.fensanix.core_ui.view.content_container_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import logging.Logger2
import app.resources18.ColorIds
import app.resources18.DimensionIds
import app.resources18.StyleableIds

class ContentContainerView(
        context: Context,
        val attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
) :
        ConstraintLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    private val gestureDetector = GestureDetectorCompat(context, this)
    private val contentView: View
    /**
     * Events are always redispatched to this view itself. onTouchEvent relies on that, together
     * with the centred x, to ignore its own redispatched events.
     */
    private val touchTarget: ContentContainerView = this
    private var maxContentWidth = 0f
    private val backgroundPaint: Paint
    private lateinit var leftRect: Rect
    private lateinit var rightRect: Rect

    override fun onDown(e: MotionEvent): Boolean {
        // The down event is sent at the centre and then cancelled, so a plain tap in a margin does
        // not press content. pendingDown records that the down has to be replayed if a scroll
        // follows.
        touchTarget.dispatchTouchEvent(e.apply {
            setLocation(centerOfView, this.y)
        })
        e.action = MotionEvent.ACTION_CANCEL
        touchTarget.dispatchTouchEvent(e)
        pendingDown = true
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Only movement with a vertical part is forwarded. The first such scroll replays the
        // starting event before the current one.
        if (distanceY != 0F) {
            if (pendingDown) {
                touchTarget.dispatchTouchEvent(e1?.apply {
                    setLocation(centerOfView, this.y)
                })
                pendingDown = false
            }
            touchTarget.dispatchTouchEvent(e2.apply {
                setLocation(centerOfView, this.y)
            })
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The final event of a fling is forwarded at the centre, so the content receives the
        // gesture's end.
        touchTarget.dispatchTouchEvent(e2.apply {
            setLocation(centerOfView, this.y)
        })
        return true
    }

    /**
     * Integer halving of the width, so for an odd width of 101 the centre is 50.0.
     */
    private val centerOfView: Float
        get() = (width / 2).toFloat()

    override fun applyConstraintsFromLayoutParams(
            applyPostLayout: Boolean,
            child: View?,
            childWidget: ConstraintWidget?,
            layout: LayoutParams?,
            map: SparseArray<ConstraintWidget>?
    ) {
        map?.apply {
            // Registers the content view's widget under key 1 before the superclass applies the
            // constraints.
            put(1, getViewWidget(contentView))
        }
        super.applyConstraintsFromLayoutParams(applyPostLayout, child, childWidget, layout, map)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a width of 1200 and a maximum of 800, the left margin spans x 0 to 200 and the right
        // one spans x 1000 to 1200.
        leftRect = Rect(0, 0, ((width - maxContentWidth) / 2).toInt(), height)
        rightRect = Rect(((width - maxContentWidth) / 2 + maxContentWidth).toInt(), 0, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When the view is not wider than the content area there is no margin, so nothing extra is
        // drawn.
        if (width > maxContentWidth) {
            canvas.drawRect(leftRect, backgroundPaint)
            canvas.drawRect(rightRect, backgroundPaint)
        }
    }

    private var pendingDown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches inside the content column are not handled here.
        if (!leftRect.contains(event.x.toInt(), event.y.toInt())
                && !rightRect.contains(event.x.toInt(), event.y.toInt())) {
            return false
        } else if (touchTarget == this && event.x == centerOfView) {
            return false
        }
        event.apply {
            setLocation(centerOfView, this.y)
        }
        return gestureDetector.onTouchEvent(event)
    }

    init {
        // Defaults come from the colour and dimension resources. XML attributes override them, a
        // read failure is logged, and the typed array is recycled in every case.
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.ContentContainerView)
        var bg = context.getColor(ColorIds.outside_content_area_color)
        maxContentWidth = resources.getDimension(DimensionIds.content_area_max_width)
        try {
            bg = attributes.getColor(StyleableIds.ContentContainerView_outerBackgroundColor, bg)
            maxContentWidth = attributes.getDimension(
                    StyleableIds.ContentContainerView_contentArea_maxWidth,
                    maxContentWidth
            )
        } catch (e: Exception) {
            Logger2.instance.logException(e)
        } finally {
            attributes.recycle()
        }
        // The child gets a generated id so the ConstraintSet below can refer to it.
        contentView = View(context).apply {
            id = View.generateViewId()
        }
        addView(contentView)
        val cLayoutParams = contentView.layoutParams as LayoutParams
        cLayoutParams.width = 0  // This makes it grow to fill parent constraints
        cLayoutParams.height = 0
        clipToOutline = true
        contentView.layoutParams = cLayoutParams
        // The set clones the current constraints, connects the child to all four parent edges,
        // caps its width and centres it, then applies the result back to this layout.
        with(ConstraintSet()) {
            clone(this@ContentContainerView)
            connect(contentView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(contentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(contentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(contentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constrainMaxWidth(contentView.id, maxContentWidth.toInt())
            centerHorizontally(contentView.id, ConstraintSet.PARENT_ID)
            applyTo(this@ContentContainerView)
        }
        invalidate()
        backgroundPaint = Paint().apply {
            color = bg
        }
        // Without this, the ViewGroup would skip onDraw and the margins would never be painted.
        setWillNotDraw(false)
    }

    /**
     * Inflation without a style attribute uses 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
