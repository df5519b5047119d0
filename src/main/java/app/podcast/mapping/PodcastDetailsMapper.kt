/*
 * Builds domain details from a DTO: the episode is converted and a present series action is
 * unwrapped, and a missing related list becomes empty rather than null.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastDetailsDto
import podcast.model.PodcastDetails

object PodcastDetailsMapper : (PodcastDetailsDto) -> PodcastDetails {

    override fun invoke(it: PodcastDetailsDto): PodcastDetails {
        return PodcastDetails(
            episode = it.episode.toPodcastEpisode(),
            seriesAction = it.seriesAction?.unwrap(),
            related = it.relatedContent?.map { it.unwrap() } ?: listOf()
        )
    }
}
