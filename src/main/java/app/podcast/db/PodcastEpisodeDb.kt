package app.podcast.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import download.model.DownloadItemDb
import podcast.model.AudioTrack

/**
 * Row for one episode. Media, Action and PerspectiveEmbedded are not column types Room stores
 * natively, so converters for them must be registered on the database. Id is also the key matched
 * to DownloadItemDb.id by the relation classes.
 */
@Entity("podcast_episodes")
data class PodcastEpisodeDb(
    @PrimaryKey
    @ColumnInfo("id")
    val id: String,
    @ColumnInfo("name")
    val name: String,
    @ColumnInfo("subtitle")
    val subtitle: String,
    @ColumnInfo("series_name")
    val seriesName: String,
    @ColumnInfo("category_name")
    val categoryName: String?,
    @ColumnInfo("description")
    val description: String,
    @ColumnInfo("approxDuration")
    val approxDuration: String,
    @ColumnInfo("publishing_date")
    val publishingDate: String,
    @ColumnInfo("produced_by")
    val producedBy: String?,
    @ColumnInfo("duration")
    val duration: Int,
    @ColumnInfo("audio_url")
    val audioUrl: String,
    @ColumnInfo("media")
    val media: Media,
    @ColumnInfo("season_name")
    val seasonName: String?,
    @ColumnInfo("episode_number")
    val episodeNumber: Int,
    @ColumnInfo("series_id")
    val seriesId: String,
    @ColumnInfo("linked_video_url")
    val linkedVideoUrl: String?,
    @ColumnInfo("linked_video_media")
    val linkedVideoMedia: Media?,
    @ColumnInfo("share")
    val shareAction: Action?,
    @ColumnInfo("perspective")
    val perspective: PerspectiveEmbedded?,
    @ColumnInfo("favouriteUrl")
    val favouriteUrl: String,
    @ColumnInfo("isFavourite")
    val isFavourite: Boolean,
    @ColumnInfo("episodeAction")
    val episodeAction: Action?,
    @ColumnInfo("seriesAction")
    val seriesAction: Action?
) {
    /**
     * audioUrl, approxDuration and duration are combined into one AudioTrack. The other columns
     * map one to one, and a null downloadItem gives the episode a null downloadItem.
     */
    fun toPodcastEpisode(
        downloadItem: DownloadItemDb?
    ) = PodcastEpisode(
        id = id,
        name = name,
        subtitle = subtitle,
        seriesName = seriesName,
        categoryName = categoryName,
        description = description,
        publishingDate = publishingDate,
        producedBy = producedBy,
        media = media,
        seasonName = seasonName,
        episodeNumber = episodeNumber,
        seriesId = seriesId,
        linkedVideoUrl = linkedVideoUrl,
        linkedVideoMedia = linkedVideoMedia,
        shareAction = shareAction,
        perspective = perspective,
        favouriteUrl = favouriteUrl,
        isFavourite = isFavourite,
        audioTrack = AudioTrack(audioUrl, approxDuration, duration),
        episodeAction = episodeAction,
        seriesAction = seriesAction,
        downloadItem = downloadItem?.toDownloadItem()
    )
}
