/*
 * Wraps a bare VideoEpisode as VideoEpisodeDetails with a null second argument and an empty list.
 */
package episode.data2

import video.VideoEpisode
import video.VideoEpisodeDetails

internal object EpisodeMapper : (VideoEpisode) -> VideoEpisodeDetails {

    override fun invoke(episode: VideoEpisode): VideoEpisodeDetails {
        return VideoEpisodeDetails(episode, null, emptyList())
    }
}
