/*
 * Callback that stores each received value as the view model's video list; a null or non-list
 * value throws.
 */
package videoplayer

import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel

class ListStateUpdater(
    private val viewModel: VideoPlayerViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.videoItems.value = p1 as List<*>
    }
}
