/*
 * Bundles one episode with an optional series action and its related content sections.
 */
package video

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class VideoEpisodeDetails(
    val video: VideoEpisode,
    val seriesAction: Action?,
    val relatedContent: List<AllerSection>,
)
