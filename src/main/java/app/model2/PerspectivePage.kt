/*
 * Immutable page model for a perspective: identity and texts, two colour ints, media, the listed
 * content items, and an optional share action, banner and favourite URL.
 */
package app.model2

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media

data class PerspectivePage(
    val id: String,
    val title: String,
    val description: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val media: Media,
    val shareAction: Action?,
    val items: List<PerspectiveContent>,
    val favouriteUrl: String?,
    val isFavourite: Boolean,
    val banner: Banner?,
)
