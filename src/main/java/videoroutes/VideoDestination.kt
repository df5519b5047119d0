package videoroutes

import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination

/**
 * The video destinations: the video page, the video series page, and the video player on a
 * playlist, started at [Playlist.index].
 */
sealed class VideoDestination : NavDestination {
    object Fullscreen : VideoDestination()
    object Series : VideoDestination()
    data class Playlist(val items: List<Action.VideoPlay>, val index: Int) : VideoDestination()
}
