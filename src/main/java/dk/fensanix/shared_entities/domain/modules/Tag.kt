/*
 * Titled tag with an optional icon and colours for its text area.
 */
package dk.fensanix.shared_entities.domain.modules

import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.LayerColors

data class Tag(
    val title: String,
    val icon: Icon?,
    val textAreaColors: LayerColors
)
