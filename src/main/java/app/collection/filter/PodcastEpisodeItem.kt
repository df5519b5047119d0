/*
 * Renders a podcast episode row and keeps its play button in step with playback progress.
 * bindViews fills the image and texts. If the accessory is a PlayerProgress and the factory
 * returns a controller for its progressId, it routes play taps to that controller and subscribes
 * PlayProgressStateConsumer to the controller's progress stream. That subscription goes into the
 * CompositeDisposable passed in and is removed again on rebind or in onRecycled, so disposing the
 * composite ends any row subscription still held there.
 */
package app.collection.filter

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import androidx.viewbinding.ViewBinding
import app.collection.tiles.EpisodeTrackerFactory
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPodcastEpisodeBinding
import dk.fensanix.shared_entities.domain.modules.Accessory
import rx.subscribeSafely as subscribeWithConsumer
import rx.applySchedulers as withSchedulers

class PodcastEpisodeItem(
  val podcastEpisode: CollectionItem.PodcastEpisode2,
  private val controllerProvider: EpisodeTrackerFactory?,
  private val disposables: CompositeDisposable
) : BindingItem<Any?, ViewBinding>(podcastEpisode) {

  override val bindingInitialization = PodcastEpisodeBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_podcast_episode
  private var progressSubscription: Disposable? = null

  override fun bindViews(binding: ViewBinding) {
    // This cast smart-casts binding for the rest of the method. It holds only because
    // bindingInitialization is PodcastEpisodeBinder.
    binding as ItemCollectionFilterPodcastEpisodeBinding
    // At most one subscription, the one from the latest bind, is kept in progressSubscription. An
    // earlier one is disposed before rebinding.
    progressSubscription?.let { disposables.remove(it) }
    progressSubscription = null

    binding.media.setImage(podcastEpisode.media)
    binding.title.text = podcastEpisode.title
    binding.subtitle.text = podcastEpisode.subtitle
    binding.description.text = podcastEpisode.description

    val accessory = podcastEpisode.accessory as? Accessory.PlayerProgress
    // A non-PlayerProgress accessory is reported through Timber.e. The text and row click are
    // still bound, but the play button gets no handler.
    if (accessory == null) {
      Timber.e(IllegalStateException("Unexpected type of accessory in podcast episode search item"))
    } else {
      // controllerProvider may itself be null, and the factory may return null for an id. Both
      // cases reach the error log below.
      val controller = controllerProvider?.invoke(accessory.progressId)
      if (controller != null) {
        setFastClickListener({ controller.callback(accessory.progressId) }, binding.playProgress)
        val subscription = controller.progressStream.withSchedulers()
            .subscribeWithConsumer(PlayProgressStateConsumer(binding))
        progressSubscription = subscription
        disposables.add(subscription)
      } else {
        Timber.e(IllegalStateException("Podcast episode controller is null for podcast episode ${accessory.progressId}"))
      }
    }

    setFastClickListener({ podcastEpisode.action?.let { ActionDispatcher.dispatch(it) } }, binding.root)
  }

  /**
   * Without this step, a recycled view would keep receiving progress states from this item until
   * the next bindViews.
   */
  override fun onRecycled() {
    super.onRecycled()
    progressSubscription?.let { disposables.remove(it) }
    progressSubscription = null
  }
}
