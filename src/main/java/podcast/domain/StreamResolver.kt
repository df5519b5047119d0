package podcast.domain

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Single

/**
 * Resolves the playable stream of an episode of a series: the episode with its stream, or None
 * when there is nothing to play.
 */
interface StreamResolver {
    fun resolve(episodeId: String, seriesId: String): Single<Resource<PodcastEpisode>>

    /**
     * Whether the episode has been played (started or completed); false for a null id.
     */
    fun isEpisodeDownloaded(episodeId: String?): Single<Boolean>
}
