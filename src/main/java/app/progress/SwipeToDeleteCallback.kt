package app.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources18.Drawables
import app.ui2.ResourceUtils
import kotlin.math.absoluteValue

/**
 * Simple swipe to delete callback for the requested ranges.
 *
 * @param context for getting delete icon drawable
 * @param listener callback when the item is removed
 */
internal abstract class SwipeToDeleteCallback(
    context: Context,
    private val listener: ProgressListener
) : ItemTouchHelper.Callback() {

    /**
     * Nullable: if the drawable cannot be loaded, the red background is still drawn, only without
     * an icon.
     */
    private val deleteIcon =
        ContextCompat.getDrawable(context, Drawables.ic_close)

    // used to enforce the haptic response to only trigger once on swipe
    private var hapticFired = false

    /**
     * A threshold of 1 means the item must be dragged its whole width before the swipe counts as
     * completed.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 1f

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // scale the default up so a fling alone does not easily trigger an item removal
        return 100f * defaultValue
    }

    /**
     * Both adapter positions go to the listener, and returning true tells ItemTouchHelper the move
     * was accepted.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val sourceIndex = viewHolder.adapterPosition // old position
        val targetIndex = target.adapterPosition // new position
        listener.onRangeChanged(sourceIndex, targetIndex)
        return true
    }

    // swipe to complete
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Rearms the haptic so the next swipe gesture can fire it again.
        if (!hapticFired) {
            listener.onProgress(viewHolder.adapterPosition)
        }
        hapticFired = false
    }

    /**
     * Runs when the interaction ends, whether swiped or dropped, and undoes the elevation raised
     * while dragging.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onComplete()
        ViewCompat.setElevation(viewHolder.itemView, 0f)
    }

    /**
     * Up and down drag reorders items, and swiping is enabled only towards the left.
     */
    @Suppress("MagicNumber")
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT)


    @Suppress("MagicNumber")
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // do not allow deletion animation to go completely off the screen
        val minD = -(viewHolder.itemView.width / 2f)
        // dX is negative for a left swipe. For example, on a 400 px wide item a dX of -300 is
        // drawn as -200.
        val clampedDX = dX.coerceAtLeast(minD)
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            clampedDX,
            dY,
            actionState,
            isCurrentlyActive
        )
        // The item is back at rest, so the haptic may fire again on the next drag.
        if (clampedDX == 0f) {
            if (clampedDX == 0f) {
                hapticFired = false
            }
        } else {
            // setup background
            val itemView = viewHolder.itemView
            // The red fill covers the whole item bounds, behind the translated view.
            val background = Paint()
            background.color = Color.RED
            val rect = RectF(
                itemView.left.toFloat(),
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            // draw background
            canvas.drawRect(rect, background)

            // setup icon
            deleteIcon?.also { icon ->
                val padding = ResourceUtils.dpToPx(24)

                // round out the rect to integer bounds
                val target = Rect()
                rect.roundOut(target)

                // icon margins
                val end = ResourceUtils.dpToPx(34)

                // The icon is a padding-sized square, vertically centred and inset from the right.
                // For example, with a 100 px item and 48 px size: top = 0 + 50 - 24 = 26, bottom =
                // 74.
                target.top += itemView.height / 2 - padding / 2
                target.bottom = target.top + padding
                target.right -= end
                target.left = target.right - padding

                // draw icon
                icon.bounds = target
                icon.draw(canvas)
            }

            // check if the requested delete animation distance is at least half the view
            // for a haptic response
            if (clampedDX.absoluteValue.toInt() >= viewHolder.itemView.width / 2) {
                // onChildDraw runs every frame, so the flag keeps onProgress and the haptic to one
                // call while dX stays past half width.
                if (!hapticFired) {
                    // only fire one haptic during a gesture
                    viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                    // notify item is deleted away
                    listener.onProgress(viewHolder.adapterPosition)
                    hapticFired = true
                }
            }
        }

        // Raised only while the finger is down, and clearView sets it back to 0.
        if (isCurrentlyActive) {
            ViewCompat.setElevation(viewHolder.itemView, ResourceUtils.dpToPx(8).toFloat())
        }
    }
}
