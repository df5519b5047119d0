/*
 * Callback that stores each received value, null included, as the view model's title; non-String
 * values throw.
 */
package videoplayer

import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel

class TextStateUpdater(
    private val viewModel: VideoPlayerViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.title.value = p1 as String?
    }
}
