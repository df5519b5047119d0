package dk.fensanix.feature_podcast_core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import dk.fensanix.feature_podcast_core.R

/**
 * The podcast play/pause toggle of the player and the list items: it shows the pause icon while
 * the episode plays and the play icon otherwise. Clicks are handled by the owner.
 */
class PlayPauseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setPlaying(false)
    }

    fun setPlaying(playing: Boolean) {
        setImageResource(if (playing) R.drawable.icon_player_pause else R.drawable.icon_play)
        isActivated = playing
    }

    /**
     * Applies a playing state read from the player, the same way as a toggle.
     */
    fun setFromState(playing: Boolean) = setPlaying(playing)
}
