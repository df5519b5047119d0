/*
 * Routes a view click to one of seven handlers picked by the integer type. Each handler casts the
 * untyped source and payload to the pair of types it expects. Types 0 to 5 are matched exactly,
 * and every other value falls to the playback-restart branch. The caller must therefore pair each
 * type with matching objects, or the cast throws ClassCastException. Most branches end by handing
 * an Action to ActionDispatcher or by calling into a view model held by the source or payload.
 */
package com.calnovo.sdk.toc.presentation

import android.view.View
import app.account2.AccountFragment
import actions.ActionDispatcher
import analytics.ContentEvent
import ralderix.details.RaldeRixDetailsFragment
import ralderix.details.RaldeRixDetailsHeader
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_modules.ui.modules.horizontal_list.HorizontalListItemViewModel
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.Accessory
import profile.Profile
import search.ui2.SearchFragment
import subscription.ProgressBinding
import analytics.Analytics
import video.series.VideoSeriesHeaderFragment
import viewbinding.PodcastScreenBinding

// Click listener that runs one of several handlers, chosen by [type].
class MultiClickListener(
    val type: Int,
    val source: Any,
    val payload: Any
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            // If the adapter's listener is null, the click is dropped without error.
            0 -> (source as TocAdapter).listener?.onClick(payload as TocStoryView)
            1 -> {
                val binding = source as RaldeRixDetailsFragment
                val header = payload as RaldeRixDetailsHeader
                val viewModel = binding.viewModel
                val page = header.raldeRixPage
                val contentEvent = viewModel.contentViewEventMapper.map(ContentView(page.id))
                // The mapper may return null for this ContentView. In that case nothing goes to
                // the view model's tracker, but the Analytics call below still runs.
                if (contentEvent != null) {
                    viewModel.eventTracker.track(contentEvent)
                }
                // The Opened event is sent on every click. Afterwards, only a WebView action is
                // dispatched: copy keeps its other fields and swaps in the script, while any other
                // action type makes the cast yield null, so nothing is dispatched.
                Analytics.track(ContentEvent.Opened(page.id, page.title))
                // Restyles the embedded page with a dark background.
                (page.action as? Action.WebView)
                    ?.copy(
                        javascript = "javascript:(function() { document.body.style.backgroundColor='#1A1A1E';document.getElementsByClassName(\"gray-light-bg\")[0].style.backgroundColor='#1A1A1E';document.getElementsByClassName(\"jumbotron\")[0].style.boxShadow='none';document.getElementsByClassName(\"jumbotron\")[0].style.padding='0 0'; })()"
                    )
                    ?.let { ActionDispatcher.dispatch(it) }
            }
            2 -> {
                val viewModel = source as HorizontalListItemViewModel
                val accessory = payload as Accessory.Local
                // Tracking runs even when the accessory's action is null, and the null is passed
                // through; dispatch happens only for a non-null action.
                viewModel.trackAnalyticsSelectedItem(accessory.action)
                accessory.action?.let { ActionDispatcher.dispatch(it) }
            }
            3 -> {
                val trackId = source as PodcastEpisode
                val showId = payload as String
                // The episode's id, name and producedBy carry over, and the payload string becomes
                // the url. imageUrl is set only when linkedVideoMedia is a Media.Image, otherwise
                // it is null.
                val playerAction = Action.VideoPlay(
                    id = trackId.id,
                    url = showId,
                    title = trackId.name,
                    producedBy = trackId.producedBy,
                    imageUrl = (trackId.linkedVideoMedia as? Media.Image)?.url,
                )
                ActionDispatcher.dispatch(playerAction)
            }
            4 -> {
                val payload = payload as Profile
                val action = source as AccountFragment
                // The view model receives a null first argument plus the profile's action link.
                action.viewModel.onAction(null, payload.actionLinks.action)
            }
            5 -> {
                val pair = source as PodcastScreenBinding
                val binding = payload as SearchFragment
                // The field's text is cleared in place before the view model is asked to drop
                // recent searches.
                pair.searchField.text.clear()
                binding.viewModel.clearRecentSearches()
            }
            else -> {
                val binding = source as ProgressBinding
                val fragment = payload as VideoSeriesHeaderFragment
                // The progress bar, the saved position and the player are all set to 0 before
                // startPlayback is called. A null player skips the seek, but the bar and saved
                // position are still reset.
                binding.progressBar.progress = 0
                val viewModel = fragment.viewModel
                viewModel.savedPosition = 0L
                viewModel.player?.seekTo(0L)
                fragment.startPlayback()
            }
        }
    }
}
