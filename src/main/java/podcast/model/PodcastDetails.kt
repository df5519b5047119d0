/*
 * Holds an episode, an optional action for its series, and related sections shown alongside it.
 */
package podcast.model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class PodcastDetails(
    val episode: PodcastEpisode,
    val seriesAction: Action?,
    val related: List<AllerSection>
)
