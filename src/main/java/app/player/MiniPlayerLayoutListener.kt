package app.player

import android.view.View
import app.ui3.setFastClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Waits for the player's first layout, then attaches the mini player's expand click and the close
 * button's collapse click, as PodcastPlayerFragment does at once when it is already laid out.
 */
class MiniPlayerLayoutListener(private val fragment: PodcastPlayerFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.binding.miniPlayerContainer.setOnClickListener(ExpandSheetOnClick(fragment))
        fragment.binding.closeButton.setFastClickListener {
            fragment.sheetController?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
