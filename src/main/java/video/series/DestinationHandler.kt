package video.series

import navigation.PlaybackState
import bus.ActionBus

/**
 * Success callback that forwards a built playback destination to ActionBus.
 */
object DestinationHandler : (PlaybackState.Destination) -> Unit {
    override fun invoke(destination: PlaybackState.Destination) {
        ActionBus.navigate(destination)
    }
}
