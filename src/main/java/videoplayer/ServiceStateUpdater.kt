/*
 * Callback that puts each received value, null included, into the view model's focus state; any
 * non-FocusState value throws ClassCastException.
 */
package videoplayer

import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel

import dk.fensanix.feature_video_player.service.FocusState

class ServiceStateUpdater(
    private val viewModel: VideoPlayerViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.focusState.value = p1 as FocusState?
    }
}
