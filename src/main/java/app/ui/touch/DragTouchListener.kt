/*
 * Starts a drag as soon as a finger goes down on the view, passing the row's root view to the
 * item's drag callback.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View
import app.player.ui.CardItemBinding

class DragTouchListener(val item: PodcastQueueItemItemView, val binding: CardItemBinding) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            item.onDragCallback(binding.root)
        }
        // Returning true consumes every event, so the view never handles clicks itself.
        return true
    }
}
