/*
 * Loads one video episode for the details screen and turns it into a details holder. It keeps the
 * loaded episode for later play, favourite and analytics calls. Loading starts as soon as the
 * object is built, by calling loadItem with the episode id. getDataSource supplies the source,
 * either a page URL lookup or an id lookup, mapped to a DetailsHolder.
 */
package video.details

import actions.ActionDispatcher
import analytics.Analytics
import app.details.model.DetailsHolder
import app.details.ui.DownloadViewModel
import app.ui2.DateFormatting
import app.ui2.ResourceUtils
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import video.VideoEpisode
import video.VideoEpisodeDetails
import video.data.VideoRepository
import app.resources13.StringIds
import app.analytics6.VideoEvent
import app.events3.ContentEvent

class VideoDetailsViewModel(
        private val episodeId: String,
        private val pageUrl: String?,
        private val repository: VideoRepository) : DownloadViewModel() {

    /**
     * Null until a load succeeds. While it is null, playVideo and both analytics hooks do nothing,
     * and favouriteVideo passes a null URL.
     */
    private var video: VideoEpisode? = null

    override fun getDataSource() = run {
        // Runs for each successful load. It tracks a details view event, replaces the stored
        // episode, and builds the holder with the episode title as header name and the date
        // formatted by the localized pattern.
        val onLoadSuccess = { details: VideoEpisodeDetails ->
            val newVideo = details.video
            Analytics.track(VideoEvent.VideoDetailsEvent(newVideo.id, newVideo.title, newVideo.seriesName))
            video = newVideo
            DetailsHolder(
                    newVideo.id,
                    header = VideoDetailsHeader(newVideo.title, newVideo),
                    description = newVideo.description,
                    duration = newVideo.duration,
                    date = DateFormatting.formatDateTime(newVideo.publishingDate, ResourceUtils.getString(StringIds.common_date_format)),
                    producedBy = newVideo.producedBy,
                    perspective = newVideo.perspective,
                    shareAction = newVideo.shareAction,
                    seriesAction = details.seriesAction,
                    relatedContent = details.relatedContent)
        }

        // A non-null page URL takes priority; the episode id is used only when pageUrl is null.
        val dataSource = pageUrl?.let { repository.getByUrl(it) } ?: repository.getById(episodeId)
        dataSource.map(onLoadSuccess)
    }

    override fun onDownloadComplete() {
        video?.let { Analytics.track(ContentEvent.DownloadedContentEvent(it.id, it.title)) }
    }

    override fun onFavouriteSaved() {
        video?.let { Analytics.track(ContentEvent.SavedContentEvent(it.id, it.title)) }
    }

    /**
     * This block follows the property declarations in the class body, so repository and the video
     * field are initialized before loading starts.
     */
    init {
        loadItem(episodeId)
    }

    /** Saves or removes the loaded episode as a favourite. */
    fun favouriteVideo() {
        toggleFavourite(video?.favouriteUrl)
    }

    fun playVideo() {
        video?.let {
            // The poster URL is sent only for image media; any other media kind yields null.
            ActionDispatcher.dispatch(Action.VideoPlay(it.id, it.videoUrl, it.title, it.seriesName, it.category, it.producedBy, (it.posterMedia as? Media.Image)?.url))
        }
    }
}
