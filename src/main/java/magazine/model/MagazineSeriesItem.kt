/*
 * Summarises one magazine within a season, with separate optional actions for opening and reading
 * it.
 */
package magazine.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

data class MagazineSeriesItem(
    val id: String,
    val title: String,
    val media: Media,
    val action: Action?,
    val readAction: Action?,
)
