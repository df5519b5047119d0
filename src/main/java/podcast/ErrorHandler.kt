package podcast

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import rw.a_2

class ErrorHandler(
    private val service: PodcastService,
    private val episode: PodcastEpisode?
) : (Throwable) -> Unit {
    /**
     * The error is logged, then playOrStop runs with the constructor's episode, which may be null.
     */
    override fun invoke(err: Throwable) {
        a_2.a.c(err)
        service.playOrStop(episode)
    }
}
