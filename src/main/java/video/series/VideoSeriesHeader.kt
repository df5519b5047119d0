/*
 * Holds the data for a video series header screen. The overridden fields are the shared Screen
 * ones, and the rest hold the description, media, trailer and a count. The count means seasons
 * when isSeasonsCount is true and episodes otherwise.
 */
package video.series

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import app.screen.Screen

data class VideoSeriesHeader(
    override val name: String,
    override val subtitle: String,
    override val category: String,
    override val followUrl: String?,
    override val isFollowed: Boolean,
    override val hasSubscriptionBanner: Boolean,
    override val primaryButtonAction: Action?,
    val description: String,
    val producedBy: String?,
    val media: Media,
    val trailerUrl: String?,
    val count: Int,
    val isSeasonsCount: Boolean,
) : Screen()
