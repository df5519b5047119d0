/*
 * Converts network episode DTOs into domain episodes one by one, keeping their order; an empty
 * list gives an empty list.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodeDto
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object EpisodeDtoListMapper : (List<PodcastEpisodeDto>) -> List<PodcastEpisode> {
    override fun invoke(episodeDtos: List<PodcastEpisodeDto>): List<PodcastEpisode> {
        return episodeDtos.map(PodcastEpisodeDto::toPodcastEpisode)
    }
}
