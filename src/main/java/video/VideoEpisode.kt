package video

import app.download2.DownloadItem
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

/**
 * This represents a episode (video) from TV series data.
 * */
data class VideoEpisode(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val seriesName: String,
    val category: String?,
    val seasonName: String?,
    val episodeNumber: Int,
    val videoUrl: String,
    val posterMedia: Media,
    val duration: Int,
    val approxDuration: String,
    val publishingDate: String,
    val producedBy: String?,
    val perspective: PerspectiveEmbedded?,
    val shareAction: Action?,
    val action: Action?,
    val favouriteUrl: String,
    val isFavourite: Boolean,
    val downloadItem: DownloadItem?,
)
