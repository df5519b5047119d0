/*
 * Holds a podcast episode mapped by Moshi that serves as ArticleContent. Its overrides expose the
 * id, the name, series details, media, actions, the download item and the audio track. Each field
 * is read from the JSON key of the same name, except category, which comes from "categoryName".
 * withAudioTrack gives back a modified copy and leaves the source episode unchanged.
 */
package dk.fensanix.feature_podcast_core.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import app.download2.DownloadItem
import podcast.model.ArticleContent
import podcast.model.AudioTrack

@JsonClass(generateAdapter = true)
data class PodcastEpisode(
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "seriesName") override val seriesName: String,
    @Json(name = "categoryName") override val category: String?,
    @Json(name = "description") val description: String,
    @Json(name = "publishingDate") override val publishingDate: String,
    @Json(name = "producedBy") val producedBy: String?,
    @Json(name = "media") override val media: Media,
    @Json(name = "seasonName") val seasonName: String?,
    @Json(name = "episodeNumber") val episodeNumber: Int,
    @Json(name = "seriesId") override val seriesId: String,
    @Json(name = "action") val action: Action?,
    @Json(name = "linkedVideoUrl") val linkedVideoUrl: String?,
    @Json(name = "linkedVideoMedia") val linkedVideoMedia: Media?,
    @Json(name = "shareAction") override val shareAction: Action?,
    @Json(name = "perspective") val perspective: PerspectiveEmbedded?,
    @Json(name = "favouriteUrl") val favouriteUrl: String,
    @Json(name = "isFavourite") val isFavourite: Boolean,
    @Json(name = "downloadItem") override val downloadItem: DownloadItem? = null,
    @Json(name = "audioTrack") override val audioTrack: AudioTrack,
    @Json(name = "episodeAction") override val episodeAction: Action?,
    @Json(name = "seriesAction") override val seriesAction: Action?
) : ArticleContent {

    companion object {
        /**
         * Lets Java callers write PodcastEpisode.withAudioTrack without going through Companion.
         */
        @JvmStatic
        fun withAudioTrack(episode: PodcastEpisode, audioTrack: AudioTrack): PodcastEpisode {
            return episode.copy(audioTrack = audioTrack)
        }
    }
}
