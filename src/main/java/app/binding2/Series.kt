/*
 * Holds the data for a series page: header screen, description, credits, category, share action,
 * seasons, related sections and an optional banner.
 */
package app.binding2

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerSection
import app.screen.Screen

data class Series(
    val id: String?,
    val header: Screen,
    val description: String,
    val producedBy: String?,
    val category: String?,
    val shareAction: Action?,
    val seasons: List<Season>,
    val related: List<AllerSection>,
    val banner: Banner?
)
