package video

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerSection

/**
 * This represents a TV series data.
 * */
data class VideoSeries(
    val title: String,
    val subtitle: String,
    val description: String,
    val category: String,
    val producedBy: String?,
    val shareAction: Action?,
    val media: Media,
    val trailerUrl: String?,
    val seasons: List<VideoSeason>,
    val relatedContent: List<AllerSection>,
    val playButtonAction: Action?,
    val followUrl: String?,
    val isFollowed: Boolean,
    val banner: Banner?,
)
