/*
 * Holds the state of one episode's details page. On construction, it subscribes to the
 * repository's progress and queue streams and starts loading the item, registering each
 * subscription with addDisposable. Playback and queue toggles go through the repository, and their
 * results reach the UI through the LiveData fields or the handler classes. The details source is
 * chosen by URL when one was given, and by id otherwise. Downloads resolve the audio URL before
 * the inherited download runs.
 */
package app.mapper

import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import app.details.ui.DownloadViewModel
import app.events3.ContentEvent
import podcast.domain.PlayerRepository
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnNext
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.rxkotlin.subscribeBy

class PodcastDetailsViewModel(
    private val episodeId: String,
    private val url: String?,
    private val repository: PlayerRepository
) : DownloadViewModel() {

    /**
     * Observed by the fragment to switch between the playing and paused looks.
     */
    val playingState = MutableLiveData<Boolean>()
    /**
     * Written from the queue-state stream, and re-emitted by ErrorRetryHandler after a failed
     * toggle.
     */
    val inQueueState = MutableLiveData<Boolean>()

    init {
        // Each progress emission is mapped through ValueExtractor and handed to ToggleStateSetter
        // for this view model.
        repository.observeProgress(episodeId)
            .map(ValueExtractor)
            .applySchedulers()
            .subscribeOnNext(ToggleStateSetter(this))
            .also(::addDisposable)

        // Whether the episode is queued is written into inQueueState through FavouriteStateHandler.
        repository.observeQueueState(episodeId)
            .applySchedulers()
            .subscribeOnNext(FavouriteStateHandler(this))
            .also(::addDisposable)

        // Loading starts only after both subscriptions exist.
        loadItem(episodeId)
    }

    /** Plays this episode, or pauses/resumes it when it is the one playing. */
    fun togglePlayingState() {
        // Completion needs no action; any error goes to handleError.
        repository.togglePlayback(episodeId)
            .applySchedulers()
            .subscribeBy(onError = ErrorHandler(this), onComplete = EmptyAction)
            .also(::addDisposable)
    }

    /** Adds this episode to the queue, or takes it out when it is queued. */
    fun toggleQueueState() {
        // A failure flips inQueueState and restores it, then reports the error. A success only
        // records analytics, because the queue flag itself arrives through observeQueueState.
        repository.toggleQueue(episodeId)
            .applySchedulers()
            .subscribeBy(onError = ErrorRetryHandler(this), onSuccess = QueueChangeHandler(this))
            .also(::addDisposable)
    }

    override fun onDownloadComplete() {
        // A completed download refreshes with content sync, while a saved favourite refreshes
        // without it. Either way, no analytics event is tracked while no content is loaded yet.
        refresh(syncContent = true)
        contentLiveData.value?.run {
            Analytics.track(ContentEvent.DownloadedContentEvent(publicKey, header.name))
        }
    }

    override fun onFavouriteSaved() {
        refresh(syncContent = false)
        contentLiveData.value?.run {
            Analytics.track(ContentEvent.SavedContentEvent(publicKey, header.name))
        }
    }

    override fun getDataSource() = run {
        // A non-null page URL loads the details by URL; only a null URL falls back to the episode
        // id.
        val data = url?.let {
            repository.getDetailsByUrl(it)
        } ?: repository.getDetailsById(episodeId)

        data.map(PodcastDetailsMapper(this))
    }

    override fun startDownload(id: String, type: DownloadType, url: String) {
        // The resolved redirect URL, not the original one, is what gets passed to the inherited
        // download. If resolving fails, the error goes to handleError and no download starts.
        repository.resolveAudioUrl(url)
            .applySchedulers()
            .subscribeBy(
                onError = ErrorHandler(this),
                onSuccess = { redirectUrl -> super.startDownload(id, type, redirectUrl) }
            )
            .also(::addDisposable)
    }
}
