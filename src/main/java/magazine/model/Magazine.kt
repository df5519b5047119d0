/*
 * Holds one magazine's display data, its optional open and share actions, and its favourite flag
 * alongside an optional favourite URL.
 */
package magazine.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

data class Magazine(
    val id: String,
    val title: String,
    val description: String,
    val seriesName: String,
    val action: Action?,
    val shareAction: Action?,
    val media: Media,
    val favouriteUrl: String?,
    val isFavourite: Boolean,
    val categoryName: String?,
)
