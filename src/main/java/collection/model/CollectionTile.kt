/*
 * Describes one tile with its id, title, colors, icon and item count, plus an action that may be
 * null.
 */
package collection.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.LayerColors

data class CollectionTile(
    val id: String,
    val title: String,
    val colors: LayerColors,
    val icon: Icon,
    val action: Action?,
    val itemCount: Int,
)
