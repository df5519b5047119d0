package cart

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import dk.fensanix.core_ui.base.BaseViewModel
import podcast.domain.EpisodeRepository
import podcast.domain.PodcastRepository
import podcast.model.PodcastQueueItem
import podcast.repository.PlaybackRepository
import rx.applySchedulers
import rx.subscribeSafely

/**
 * The podcast queue screen (PodcastQueueFragment): the queued episodes in their order, a new order
 * after a row was dragged, and a row swiped out of the queue.
 */
class CartViewModel(
    val podcastRepository: PodcastRepository,
    val playbackRepository: PlaybackRepository,
    val apiClient: ApiClient,
    val episodeRepository: EpisodeRepository
) : BaseViewModel() {

    val queue = MutableLiveData<List<PodcastQueueItem>>()

    init {
        episodeRepository.observeQueue()
            .applySchedulers()
            .subscribeSafely(onNext = queue::setValue)
            .also(::addDisposable)
    }

    /** Stores the queue in the order shown, the first row first. */
    fun saveOrder(items: List<PodcastQueueItem>) {
        episodeRepository.setQueue(items.mapIndexed { index, item -> item.copy(order = index.toFloat()) })
            .applySchedulers()
            .subscribeSafely()
            .also(::addDisposable)
    }

    fun removeFromQueue(episodeId: String) {
        episodeRepository.removeFromQueue(episodeId)
            .applySchedulers()
            .subscribeSafely()
            .also(::addDisposable)
    }
}
