/*
 * Wraps BottomSheetBehavior so that while locked is true it declines every touch event and every
 * nested-scroll start; otherwise it forwards each one to the superclass unchanged. The flag is
 * read on each event, so a change takes effect from the next event.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behaviour that the user cannot drag while [locked]; the app can still change
 * its state.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Checked before each call to super, and && short-circuits, so while locked the superclass
     * receives none of these events.
     */
    var locked: Boolean = false

    constructor() : super()

    /**
     * The (Context, AttributeSet) constructor lets the behaviour be created from a layout's
     * behavior attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
