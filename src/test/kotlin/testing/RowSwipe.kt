package testing

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipes the row at [position] out of the list as its ItemTouchHelper reports a finished swipe to
 * its callback (the whole-width swipe the callbacks ask for is not drawn here).
 */
fun RecyclerView.swipeRow(position: Int, direction: Int = ItemTouchHelper.LEFT) {
    val helper = (0 until itemDecorationCount).map(::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    callback.onSwiped(findViewHolderForAdapterPosition(position)!!, direction)
}
