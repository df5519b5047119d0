/*
 * Renders one podcast episode row: bindViews sets click handlers, fills the text fields and
 * subscribes the play button to the controller's progress stream. Rows are recycled, so each item
 * keeps at most one progress subscription, and every bind and every recycle disposes the previous
 * one. The subscription is also added to the shared CompositeDisposable so its owner can dispose
 * all rows at once.
 */
package podcast.seriesitem

import android.view.View
import androidx.core.view.isVisible
import app.decor.BindingItem
import rx.disposeNow
import actions.dispatch
import app.ui2.DateFormatting
import app.ui2.getString
import dk.fensanix.allerplay.R
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.disposables.Disposable
import app.player.ui.ActionRowBinding
import app.resources18.LayoutIds
import rx.subscribeSafely as subscribeNext
import rx.asObservable as toObservable
import app.ui2.setVisible
import app.ui3.setFastClickListener
import io.reactivex.disposables.CompositeDisposable

class TordaRexEpisodeViewItem(
  private val item: TordaRexEpisodeItem,
  private val disposables: CompositeDisposable
) : BindingItem<Any, ActionRowBinding>(item) {
  private val bindingInitializer = TordaRexEpisodeViewBinder
  /**
   * Progress subscription of the current bind, or null when the item is unbound.
   */
  private var boundSubscription: Disposable? = null

  override val bindingInitialization: (View) -> ActionRowBinding get() = bindingInitializer
  override val layoutId: Int get() = LayoutIds.podcast_series_episode_item

  override fun bindViews(binding: ActionRowBinding) {
    // Without this, binding the same item again would leave the earlier subscription still
    // updating the old binding's button.
    disposeSubscription()
    val episode = item.episode
    boundSubscription = item.controller.progressStream.toObservable().subscribeNext { state ->
      binding.playButton.apply {
        setState(state)
        setVisible()
      }
    }.also(disposables::add)
    // Tapping the row runs the episode's own action if it has one, while the play button instead
    // passes the episode id to the controller.
    binding.rootLayout.setFastClickListener { episode.episodeAction?.dispatch() }
    binding.playButton.setFastClickListener { item.controller.callback(episode.id) }
    binding.durationText.text = episode.name
    binding.subtitleText.text = formatEntry(episode)
    binding.titleText.text = episode.description
    // The icon row is shown only for episodes that have a linked video.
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

// Duration and publishing date, e.g. "32 min · 4. maj 2024" (also the podcast queue's rows).
fun formatEntry(episode: PodcastEpisode): String =
  getString(R.string.common_dot_separator_format).format(
    DateFormatting.formatDuration(episode.audioTrack.duration),
    DateFormatting.formatDateTime(
      episode.publishingDate,
      getString(R.string.podcast_series_episode_item_date_format)
    )
  )
