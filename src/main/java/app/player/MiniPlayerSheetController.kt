package app.player

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dk.fensanix.feature_podcast_ui.databinding.FragmentPodcastPlayerBinding

/**
 * Follows the player's bottom sheet: while the sheet is dragged open the mini player fades out,
 * and it fades back in as the sheet collapses. [offset] is the sheet's last slide offset (0
 * collapsed, 1 expanded); the fragment saves it and hands it back after recreation.
 */
class MiniPlayerSheetController(
    val binding: FragmentPodcastPlayerBinding,
    val behavior: BottomSheetBehavior<*>,
    var offset: Float,
) {
    /** Set when Back collapses the expanded sheet; cleared once the sheet has collapsed. */
    var collapseRequested: Boolean = false

    /** The mini player's running fade, if any. */
    @JvmField
    var playerAnimator: Animator? = null

    /** The full player's running fade, if any. */
    @JvmField
    var sheetAnimator: Animator? = null

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    collapseRequested = false
                    offset = 0f
                    fadeMiniPlayer(1f)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    offset = 1f
                    fadeMiniPlayer(0f)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A collapse asked for by Back keeps the mini player shown while the sheet slides down.
            if (collapseRequested) return
            offset = slideOffset
            applyOffset((slideOffset * 100).toInt(), binding.miniPlayerContainer)
        }
    }

    init {
        applyOffset((offset * 100).toInt(), binding.miniPlayerContainer)
        behavior.addBottomSheetCallback(callback)
    }

    private fun fadeMiniPlayer(alpha: Float) {
        playerAnimator?.cancel()
        playerAnimator = ObjectAnimator.ofFloat(binding.miniPlayerContainer, View.ALPHA, alpha).apply {
            duration = FADE_DURATION
            addListener(ClearPlayerOnAnimationEnd(this@MiniPlayerSheetController))
            start()
        }
        sheetAnimator?.cancel()
        sheetAnimator = ObjectAnimator.ofFloat(binding.bottomContainer, View.ALPHA, 1f - alpha).apply {
            duration = FADE_DURATION
            addListener(ClearSheetOnAnimationEnd(this@MiniPlayerSheetController))
            start()
        }
    }

    companion object {
        private const val FADE_DURATION = 150L

        /**
         * Shows the mini player for a sheet opened [percent] per cent: fully at 0, hidden from 100
         * on, and out of the way of touches once hidden.
         */
        @JvmStatic
        fun applyOffset(percent: Int, miniPlayer: View) {
            val alpha = 1f - percent.coerceIn(0, 100) / 100f
            miniPlayer.alpha = alpha
            miniPlayer.visibility = if (alpha == 0f) View.INVISIBLE else View.VISIBLE
        }
    }
}
