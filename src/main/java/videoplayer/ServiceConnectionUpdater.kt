/*
 * Callback that puts each received value, null included, into the view model's player state; any
 * non-PlayerState value throws ClassCastException.
 */
package videoplayer

import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel

import dk.fensanix.feature_video_player.service.PlayerState

class ServiceConnectionUpdater(
    private val viewModel: VideoPlayerViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.playerState.value = p1 as PlayerState?
    }
}
