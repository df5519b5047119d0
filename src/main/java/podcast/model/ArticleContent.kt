package podcast.model

import app.download2.DownloadItem
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

/**
 * Content that can be played as audio: a podcast episode or an article read aloud.
 */
interface ArticleContent {
    val id: String
    val name: String
    val seriesName: String?
    val category: String?
    val publishingDate: String
    val media: Media
    val seriesId: String?
    val shareAction: Action?
    val downloadItem: DownloadItem?
    val audioTrack: AudioTrack?
    val episodeAction: Action?
    val seriesAction: Action?
}
