/*
 * Callback that ignores its argument and signals readiness by setting the view model's ready event
 * to Unit.
 */
package videoplayer

import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel

class ReadyEventTrigger(
    private val viewModel: VideoPlayerViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.readyEvent.value = Unit
    }
}
