/*
 * Stores one podcast episode as a Room row keyed by id and turns it back into the domain
 * PodcastEpisode. toPodcastEpisode copies most columns one to one, folds the three audio columns
 * into one AudioTrack, and attaches the converted download record the caller supplies. Media,
 * Action and PerspectiveEmbedded columns can be stored by Room only through type converters.
 */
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
 * The table name and ColumnInfo strings define the stored schema. Renaming any of them changes
 * which column Room reads and writes. Mixed-case names such as approxDuration and favouriteUrl are
 * used as written.
 */
@Entity("podcast_episodes")
data class PodcastEpisodeDb(
    @PrimaryKey
    @ColumnInfo("id")
    @JvmField val id: String,
    @ColumnInfo("name")
    @JvmField val name: String,
    @ColumnInfo("subtitle")
    @JvmField val subtitle: String,
    @ColumnInfo("series_name")
    @JvmField val seriesName: String,
    @ColumnInfo("category_name")
    @JvmField val categoryName: String?,
    @ColumnInfo("description")
    @JvmField val description: String,
    @ColumnInfo("approxDuration")
    @JvmField val approxDuration: String,
    @ColumnInfo("publishing_date")
    @JvmField val publishingDate: String,
    @ColumnInfo("produced_by")
    @JvmField val producedBy: String?,
    @ColumnInfo("duration")
    @JvmField val duration: Int,
    @ColumnInfo("audio_url")
    @JvmField val audioUrl: String,
    @ColumnInfo("media")
    @JvmField val media: Media,
    @ColumnInfo("season_name")
    @JvmField val seasonName: String?,
    @ColumnInfo("episode_number")
    @JvmField val episodeNumber: Int,
    @ColumnInfo("series_id")
    @JvmField val seriesId: String,
    @ColumnInfo("linked_video_url")
    @JvmField val linkedVideoUrl: String?,
    @ColumnInfo("linked_video_media")
    @JvmField val linkedVideoMedia: Media?,
    @ColumnInfo("share")
    @JvmField val shareAction: Action?,
    @ColumnInfo("perspective")
    @JvmField val perspective: PerspectiveEmbedded?,
    @ColumnInfo("favouriteUrl")
    @JvmField val favouriteUrl: String,
    @ColumnInfo("isFavourite")
    @JvmField val isFavourite: Boolean,
    @ColumnInfo("episodeAction")
    @JvmField val episodeAction: Action?,
    @ColumnInfo("seriesAction")
    @JvmField val seriesAction: Action?
) {
    fun toPodcastEpisode(
        downloadItem: DownloadItemDb?
    ) = PodcastEpisode(
        id = id,
        name = name,
        subtitle = subtitle,
        seriesName = seriesName,
        category = categoryName,
        description = description,
        publishingDate = publishingDate,
        producedBy = producedBy,
        media = media,
        seasonName = seasonName,
        episodeNumber = episodeNumber,
        seriesId = seriesId,
        action = null,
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
