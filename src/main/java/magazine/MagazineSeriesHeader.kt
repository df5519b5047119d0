/*
 * Holds what the magazine series header shows. MagazineSeriesFragment.bind casts its model to this
 * type, using description for the header text and image media for the artwork and blurred
 * background.
 */
package magazine

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import app.screen.Screen

data class MagazineSeriesHeader(
    override val name: String,
    override val subtitle: String,
    override val category: String,
    override val followUrl: String?,
    override val isFollowed: Boolean,
    override val hasSubscriptionBanner: Boolean,
    override val primaryButtonAction: Action?,
    val description: String,
    val media: Media
) : Screen()
