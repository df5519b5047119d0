/*
 * Forwards a playlist destination to ActionBus.navigate and can be passed wherever a playlist
 * callback function is expected.
 */
package video.series

import videoroutes.VideoDestination
import bus.ActionBus

object DestinationHandler : (VideoDestination.Playlist) -> Unit {
    override fun invoke(destination: VideoDestination.Playlist) {
        ActionBus.navigate(destination)
    }
}
