package podcast.seriesitem

import android.view.View
import androidx.core.view.isVisible
import app.decor.BindingItem
import rx.disposeNow
import app.formatting.formatEntry
import app.observers.Disposable2
import app.player.ui.ActionRowBinding
import app.resources16.Layouts
import rx.subscribeSafely as subscribeNext
import rx.asObservable as toObservable
import app.ui2.setVisible
import app.ui3.setFastClickListener
import subscriptions.Subscriptions

class TordaRexEpisodeViewItem(
  private val item: TordaRexEpisodeItem,
  private val disposables: Subscriptions
) : BindingItem<Any, ActionRowBinding>(item) {
  private val bindingInitializer = TordaRexEpisodeViewBinder
  /**
   * Progress subscription of the current binding; null before binding and after recycling.
   */
  private var boundSubscription: Disposable2? = null

  override val bindingInitialization: (View) -> ActionRowBinding get() = bindingInitializer
  override val layoutId: Int get() = Layouts.podcast_series_episode_item

  override fun bindViews(binding: ActionRowBinding) {
    // Views are reused between rows, so the previous stream is dropped before subscribing again;
    // otherwise two streams would drive one button.
    disposeSubscription()
    val episode = item.episode
    boundSubscription = item.controller.progressStream.toObservable().subscribeNext { state ->
      binding.playButton.apply {
        setState(state)
        setVisible()
      }
    }.also(disposables::add)
    binding.rootLayout.setFastClickListener(episode::openEpisodePage)
    binding.playButton.setFastClickListener { progressClickListener(it, episode) }
    binding.durationText.text = episode.episodeName
    binding.subtitleText.text = formatEntry(episode)
    binding.titleText.text = episode.description
    // The action container is shown only when the episode has a linked video URL.
    binding.actionContainer.isVisible = episode.linkedVideoUrl != null
  }

  override fun onRecycled() {
    super.onRecycled()
    disposeSubscription()
  }

  private fun disposeSubscription() {
    boundSubscription?.disposeNow()
    boundSubscription = null
  }
}
