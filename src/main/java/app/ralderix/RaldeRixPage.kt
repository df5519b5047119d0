/*
 * An immutable page model that groups display text, media, related content sections and optional
 * actions. The favourite URL and the favourite flag are both nullable.
 */
package app.ralderix

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class RaldeRixPage(
    val id: String,
    val title: String,
    val subtitle: String,
    val media: Media,
    val startAction: Action?,
    val perspective: PerspectiveEmbedded?,
    val relatedContent: List<AllerSection>,
    val shareAction: Action?,
    val favouriteUrl: String?,
    val isFavourite: Boolean?
)
