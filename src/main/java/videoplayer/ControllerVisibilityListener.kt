/*
 * Forwards each visibility change of the player's control view to the activity's controls view, so
 * both show and hide together.
 */
package videoplayer

import com.google.android.exoplayer2.ui.StyledPlayerControlView
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity

class ControllerVisibilityListener(
    private val activity: VideoPlayerActivity,
) : StyledPlayerControlView.VisibilityListener {

    override fun onVisibilityChange(visibility: Int) =
        activity.binding.controls.setVisibility(visibility)
}
