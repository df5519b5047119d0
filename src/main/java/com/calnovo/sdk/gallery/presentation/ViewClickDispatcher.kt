/*
 * Routes a click to one of many screen or list-item handlers, chosen by the integer kind given at
 * construction, so one listener class serves them all. Each branch casts target to the type that
 * kind expects, so a kind paired with the wrong target throws ClassCastException when clicked.
 * Some branches hand the target and view to a handler function on the target's type. The others
 * act inline: they dispatch actions through ActionDispatcher, navigate through ActionBus, update
 * view models or track analytics.
 */
package com.calnovo.sdk.gallery.presentation

import actions.ActionDispatcher
import analytics.Analytics
import android.view.HapticFeedbackConstants
import android.view.View
import app.article.content.ArticleTopDetailsItem
import app.article.content.FavouriteAddErrorHandler
import app.article.content.FavouriteRemoveErrorHandler
import app.article.content.NoOpAction
import app.article.content.OpenArticleTrackingAction
import bus.ActionBus
import app.collection.VideoSeriesItem
import com.calnovo.sdk.reader.presentation.custom.DefinitionBottomSheet
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import app.model2.PerspectiveContent
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity
import dk.fensanix.feature_modules.ui.modules.banner.BannerPodcastItemViewModel
import dk.fensanix.feature_modules.ui.modules.highlighted_list.HighlightedListItemViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionModuleCellViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.DownloadType
import app.collection.filter.VideoEpisodeItem
import analytics3.AnalyticsEvent
import app.history2.HistoryFragment
import navigation.Destination
import app.perspective.details.ArticleItem
import app.perspective.details.PerspectiveDetailsHeader
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStatus
import app.player.PodcastPlayerFragment
import app.mapper.PodcastDetailsFragment
import cart.PodcastQueueFragment
import rx.subscribeSafely as subscribeStrict
import rx.applySchedulers
import search2.PrinoLinItem
import app.search.filter.RaldeRixSearchFilterItem
import feature.profile.ui.SettingsFragment
import app.bottomsheet.BottomSheetController
import app.collection.tiles.SubpageFragment
import app.analytics.ContentType
import video.details.VideoDetailsHeaderFragment
import app.actions.VideoSeriesEpisodeViewHolder

class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The view may be null, but kinds 16 and 17 assert it with !!, so those two throw
     * NullPointerException when called with null.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kinds 0 to 3 pass the target and the clicked view to a handler function on the
            // target's type.
            0 -> GalleryActivity.onIconCloseClick(target as GalleryActivity, view)
            1 -> DefinitionBottomSheet.dismissOnClick(target as DefinitionBottomSheet, view)
            2 -> ThankYouForReadingFragment.onActionUpClick(target as ThankYouForReadingFragment, view)
            3 -> ArticlePlayerActivity.onReplayClick(target as ArticlePlayerActivity, view)
            4 -> (target as ArticleTopDetailsItem).apply {
                // Without a favourite URL nothing is toggled, and an error goes to errorListener
                // instead.
                val favUrl = content.favouriteUrl
                if (favUrl != null) {
                    // The flag flips before the request completes, so favourite already holds the
                    // new state while the request is pending; each subscription is passed to
                    // disposeOnRecycled.
                    if (favourite) {
                        favourite = false
                        disposeOnRecycled(
                            analyticsTracker.value.removeFavourite(
                                favUrl
                            ).applySchedulers().subscribeStrict(
                                FavouriteAddErrorHandler(
                                    this
                                ), NoOpAction
                            )
                        )
                    } else {
                        favourite = true
                        disposeOnRecycled(
                            analyticsTracker.value.saveFavourite(
                                favUrl
                            ).applySchedulers().subscribeStrict(
                                FavouriteRemoveErrorHandler(
                                    this
                                ),
                                OpenArticleTrackingAction(this)
                            )
                        )
                    }
                } else {
                    errorListener.onError(Exception("Favourite URL is empty"))
                }

            }
            // Closing goes through the back-press dispatcher, so any registered back callbacks run
            // just as they would for a system back press.
            5 -> (target as GalleryFullscreenActivity).onBackPressedDispatcher.onBackPressed()
            6 -> (target as SubpageFragment).apply {
                // The view model is resolved before navigating back
                viewModel
                ActionBus.navigateBack()
            }
            7 -> (target as HistoryFragment).apply {
                // The view model is resolved before navigating back
                viewModel
                ActionBus.navigateBack()
            }
            // Dispatches the series action unconditionally, unlike the episode branches, which
            // skip a null action.
            8 -> (target as VideoSeriesItem).apply { ActionDispatcher.dispatch(series.action) }
            // A null action skips dispatch silently; kind 13 and the default branch behave the
            // same way.
            9 -> (target as VideoEpisodeItem).videoEpisode.action?.run {
                ActionDispatcher.dispatch(this)
            }
            10 -> BannerPodcastItemViewModel.onPlayClick(target as BannerPodcastItemViewModel, view)
            11 -> HighlightedListItemViewModel.onItemClick(target as HighlightedListItemViewModel, view)
            12 -> SelectionModuleCellViewModel.onTagIconClick(target as SelectionModuleCellViewModel, view)
            13 -> (target as ArticleItem).content2.action?.run {
                ActionDispatcher.dispatch(this)
            }
            // Always selects the BRAIN_BITE content type, whatever view was clicked.
            14 -> (target as PerspectiveDetailsHeader).apply {
                callback.onContentTypeSelected(PerspectiveContent.ContentType.BRAIN_BITE)
            }
            15 -> (target as PodcastDetailsFragment).apply {
                viewModel.toggleFavourite(episode.favouriteUrl)
            }
            16 -> (target as PodcastPlayerFragment).apply {
                view!!.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val playerViewModel = viewModel
                // The slider value is truncated toward zero, so 42.7 rewinds to position 42.
                val position = binding.sliderProgress.value.toInt()
                // Player events are ignored while the playback status is unknown
                if (playerViewModel.playbackStatus != PlaybackStatus.UNKNOWN) {
                    // The reducer turns the rewind event into a new state, which is written to
                    // playbackState.
                    playerViewModel.playbackState.value =
                        playerViewModel.stateReducer.reduce(PlaybackEvent.RewindEvent(position))
                }
            }
            17 -> (target as PodcastQueueFragment).apply {
                (activity as? BottomSheetController)?.collapse()
                val queueViewModel = viewModel
                // The view and view model are captured into locals before dismiss, and the posted
                // callback uses only those locals.
                val clickedView = view!!
                Action.AppTab(AllerTab.SEARCH).also {
                    ActionDispatcher.dispatch(it)
                }
                // post defers onSearchTabShown to a later pass of the main message queue, so it
                // runs after the dispatch and dismiss in this handler have returned.
                clickedView.post { queueViewModel.onSearchTabShown() }
                dismiss()
            }
            18 -> (target as SettingsFragment).apply {
                // The view model is resolved before navigating
                viewModel
                Destination.BrandSelection.also { destination ->
                    ActionBus.navigate(destination)
                }
            }
            19 -> (target as PrinoLinItem).apply {
                callback.onSuggestionClick()
                val action = prinoLin.action
                ActionDispatcher.dispatch(action)
                // Unlike kind 20, this passes the id by name and uses the ARTICLE_SERIES content
                // type.
                Analytics.track(
                    AnalyticsEvent.ClickedSearchSuggestionEvent(
                        prinoLin.title,
                        prinoLinId = prinoLin.id,
                        contentType = ContentType.PrinoLinType.ARTICLE_SERIES
                    )
                )
            }
            20 -> (target as RaldeRixSearchFilterItem).apply {
                callback.onSuggestionClick()
                raldeRixItem.action.also { action ->
                    ActionDispatcher.dispatch(action)
                }
                // Tracked after the dispatch, with the RALDERIX content type.
                Analytics.track(
                    AnalyticsEvent.ClickedSearchSuggestionEvent(
                        raldeRixItem.title,
                        raldeRixItem.id,
                        contentType = ContentType.RalderixType.RALDERIX
                    )
                )
            }
            21 -> (target as VideoDetailsHeaderFragment).apply {
                // Starts a video download keyed by the video's content_id and url.
                viewModel.startDownload(video.content_id, DownloadType.VIDEO, video.url)
            }
            else -> (target as VideoSeriesEpisodeViewHolder).item.videoEpisode.action?.run {
                ActionDispatcher.dispatch(this)
            }
        }
    }
}
