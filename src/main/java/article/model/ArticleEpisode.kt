/*
 * Holds the data for one episode in a season. Perspective and action may be null, and every other
 * field is required.
 */
package article.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

data class ArticleEpisode(
    val id: String,
    val name: String,
    val subtitle: String,
    val media: Media,
    val perspective: PerspectiveEmbedded?,
    val action: Action?,
)
