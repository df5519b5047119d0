/*
 * Converts a podcast episode DTO into the domain episode by delegating to toPodcastEpisode.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodeDto
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object EpisodeDtoMapper : Function1<PodcastEpisodeDto, PodcastEpisode> {
    override fun invoke(dto: PodcastEpisodeDto): PodcastEpisode {
        return dto.toPodcastEpisode()
    }
}
