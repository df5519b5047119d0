/*
 * Handles an episode lookup result. A Some value prepares the stream from the held episode's id,
 * or an empty string if it is null, to the found id. Any other result falls back to playOrStop.
 */
package podcast

import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class ResultHandler(
    private val service: PodcastService,
    private val episode: PodcastEpisode?
) : (Resource<PodcastEpisode>) -> Unit {
    override fun invoke(new: Resource<PodcastEpisode>) {
        when (new) {
            is Some -> {
                service.prepareEpisodeStream(episode?.id.orEmpty(), new.value.id)
            }
            else -> {
                service.playOrStop(episode)
            }
        }
    }
}
