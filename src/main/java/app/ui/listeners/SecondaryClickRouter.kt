/*
 * Routes clicks the same way as its counterpart: a target and an integer kind are fixed at
 * construction, and onClick switches on kind, casts the target and acts on it. Depending on the
 * branch it forwards the click, dispatches an action, navigates through ActionBus or starts Rx
 * work. The longer branches drive view models directly. Kind 15 starts podcast playback when it is
 * not already playing, tracks a content view and subscribes to playback events. Kind 17 runs
 * account deletion with progress, error and result handlers. Subscriptions made in these branches
 * are added to the view model's disposables rather than kept here. A kind outside 0 to 24 falls to
 * the PerspectiveEmbedded branch, and a mismatched target type throws ClassCastException.
 */
package app.ui.listeners

import android.view.View
import app.account2.AccountFragment
import app.account2.DeleteAccountResultHandler
import app.account2.ErrorStateHandler
import app.account2.ProgressStateSetter
import actions.ActionDispatcher
import app.analytics.ContentType
import analytics.Analytics
import app.auth.navigation.AuthDestination
import app.common.functions.IndexedConsumer
import bus.ActionBus
import app.perspective.details.PerspectiveDetailsHeader
import app.perspective.filter.PerspectiveFilter
import app.player.EpisodeLoadHandler
import app.player.PlaybackStateHandler
import app.player.PlayerErrorHandler
import app.player.PodcastPlayerFragment
import disposables.Disposables
import app.rx.operators.DoOnSubscribeCompletable
import app.rx.operators.FirstItemSingle
import app.rx.subscribers.ObservableSubscriber
import analytics3.AnalyticsEvent
import app.search.filter.SearchFilterSeriesItem
import app.search.model.SearchResult
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity
import com.calnovo.sdk.reader.presentation.`WebViewReaderActivity$getWebViewClient$1`
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_modules.ui.modules.end_of_page.EndOfPageModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.horizontal_list.MixedHorizontalListItemViewModel
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import feature.auth.password.PasswordChangedFragment
import magazine.analytics.MagazineEvent
import magazine.details.MagazineDetailsFragment
import search.recent.RecentSearchItem
import search.ui2.SearchFragment
import search2.VideoEpisodeItem
import subscription.SubscriptionFragment
import subscription.navigation.SubscriptionDestination
import video.details.VideoDetailsHeaderFragment

/**
 * Click listener that routes a click to one of several handlers, chosen by [kind].
 */
class SecondaryClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
        /**
         * Only kinds 1 to 5, 11 and 12 pass the clicked view on; the rest ignore it.
         */
        override fun onClick(view: View) {
            when (kind) {
                // No action; only the target type is checked.
                0 -> target as StyledPlayerControlView
                // Kinds 1 to 4 hand the cast target and the view to static helpers of the named
                // classes; what they do is decided there.
                1 -> CalnovoToolbar.c(target as CalnovoToolbar.OnFilterIconListener, view)
                2 -> `WebViewReaderActivity$getWebViewClient$1`.a(target as WebViewReaderActivity, view)
                3 -> TextToolsDialogFragment.k(target as TextToolsDialogFragment, view)
                4 -> ArticlePlayerActivity.q(target as ArticlePlayerActivity, view)
                5 -> (target as View.OnClickListener).onClick(view)
                6 -> ActionDispatcher.dispatch((target as app.article.content.PodcastItem).podcast.action)
                7 -> {
                    val fragment = target as PasswordChangedFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigate(AuthDestination.Login)
                }
                // Kinds 6 and 8 dispatch the episode or podcast action directly. Kinds 9 and 24
                // and the fallback skip dispatch when the action is null.
                8 -> ActionDispatcher.dispatch((target as app.collection.PodcastEpisodeItem).episode.action)
                9 -> (target as app.collection.filter.PodcastEpisodeItem).episode.action?.let { ActionDispatcher.dispatch(it) }
                10 -> {
                    val fragment = target as MagazineDetailsFragment
                    val viewModel = fragment.viewModel
                    val magazine = fragment.magazine
                    // The read click is tracked and a content view recorded before the magazine
                    // action is dispatched, and both happen even when the action is null.
                    Analytics.track(MagazineEvent.ReadClicked(magazine.id, magazine.title, magazine.issueId, magazine.publicationName))
                    viewModel.contentViewTracker.trackContentView(ContentView(magazine.id))
                    magazine.action?.let { ActionDispatcher.dispatch(it) }
                }
                11 -> EndOfPageModuleCellViewModel.onButtonClick(target as EndOfPageModuleCellViewModel, view)
                12 -> MixedHorizontalListItemViewModel.onItemClick(target as MixedHorizontalListItemViewModel, view)
                13 -> (target as PerspectiveDetailsHeader).listener.onTypeSelected(PerspectiveFilter.Type.ARTICLE)
                14 -> (target as app.perspective.details.PodcastEpisodeItem).onFavouriteClick()
                15 -> {
                    val fragment = target as PodcastPlayerFragment
                    val viewModel = fragment.viewModel
                    // playClicked is set on every click, whether or not playback is already
                    // running.
                    viewModel.playClicked = true
                    val repository = viewModel.repository
                    // isPlaying is sampled once. When it is already true, the start-up block is
                    // skipped, but tracking and the event subscription below still run.
                    val isPlaying = repository.isPlaying()
                    val disposables = viewModel.disposables
                    if (!isPlaying) {
                        val state = viewModel.state
                        // With a state present, its episode is played directly, and nothing starts
                        // if that state has no episode. With no state yet, the repository's
                        // current episode is loaded instead.
                        if (state != null) {
                            val episode = state.episode
                            if (episode != null) {
                                viewModel.play(episode)
                            }
                        } else {
                            val currentEpisode = repository.currentEpisode()
                            // The load is wrapped in FirstItemSingle, given schedulers and
                            // subscribed with EpisodeLoadHandler; the returned disposable goes
                            // into the view model's disposables.
                            disposables.add(
                                Disposables.subscribeWith(
                                    Disposables.applySchedulers(FirstItemSingle(currentEpisode)),
                                    EpisodeLoadHandler(viewModel),
                                )
                            )
                        }
                    }
                    // state is read again here. If it is still null, tracking and updatePlayback
                    // are skipped for this click.
                    val state = viewModel.state
                    if (state != null) {
                        val episode = state.episode
                        if (episode != null) {
                            // Track a content view only once per episode.
                            if (episode.id != viewModel.lastTrackedEpisodeId) {
                                val id = episode.id
                                // trackContentView may return null. Only a non-null result is
                                // kept, through addDisposable rather than the disposables list
                                // used elsewhere in this branch.
                                val subscription = viewModel.contentViewTracker.trackContentView(ContentView(id))
                                if (subscription != null) {
                                    viewModel.addDisposable(subscription)
                                }
                                // For example, clicking play twice on episode 7: the first click
                                // tracks it and sets lastTrackedEpisodeId to 7, and the second
                                // click skips tracking but still updates playback.
                                viewModel.lastTrackedEpisodeId = id
                            }
                            viewModel.currentEpisodeId = episode.id
                            // currentEpisodeId and updatePlayback run on every click that has an
                            // episode, whether or not it was tracked; 1.0f is passed as given.
                            viewModel.updatePlayback(episode.id, 1.0f)
                        }
                    }
                    // A new playback-events subscription is added on each click, repeated clicks
                    // included. PlaybackStateHandler receives the events and PlayerErrorHandler
                    // receives errors.
                    disposables.add(
                        ObservableSubscriber.subscribeObservable(
                            Disposables.applyObservableSchedulers(repository.playbackEvents()),
                            PlaybackStateHandler(viewModel),
                            PlayerErrorHandler,
                        )
                    )
                }
                16 -> {
                    val fragment = target as AccountFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigateBack()
                }
                17 -> {
                    val activity = target as DeleteAccountActivity
                    val viewModel = activity.viewModel
                    // The deletion Completable gets its schedulers before the subscribe hook is
                    // attached around it.
                    val deletion = Disposables.applySchedulers(viewModel.accountService.deleteAccount())
                    // ProgressStateSetter runs when the deletion is subscribed, wrapped in
                    // IndexedConsumer with 4 passed as given.
                    val onSubscribe = IndexedConsumer(ProgressStateSetter(viewModel), 4)
                    // Errors go to ErrorStateHandler and completion to DeleteAccountResultHandler,
                    // each built from the same view model.
                    val subscription = ObservableSubscriber.subscribeCompletable(
                        DoOnSubscribeCompletable(deletion, onSubscribe),
                        ErrorStateHandler(viewModel),
                        DeleteAccountResultHandler(viewModel),
                    )
                    // The subscription is kept in the view model's disposables, not in the
                    // activity.
                    viewModel.disposables.add(subscription)
                }
                18 -> (target as SearchFragment).viewModel.clearSearch()
                19 -> {
                    val item = target as RecentSearchItem
                    // The item's stored query is passed back, so selecting a recent search reuses
                    // its text unchanged.
                    item.listener.onRecentSearchSelected(item.query)
                }
                20 -> {
                    val item = target as VideoEpisodeItem
                    // Same order as the other search results: the listener is notified, the
                    // episode action is dispatched, and then the click is tracked as a
                    // VideoEpisode.
                    item.searchListener.onResultSelected()
                    val episode = item.episode
                    ActionDispatcher.dispatch(episode.action)
                    Analytics.track(
                        AnalyticsEvent.SearchResultClicked(
                            id = episode.id,
                            episodeTitle = episode.title,
                            contentType = ContentType.VideoEpisode,
                        )
                    )
                }
                21 -> {
                    val item = target as SearchFilterSeriesItem
                    item.searchListener.onResultSelected()
                    val series = item.series
                    ActionDispatcher.dispatch(series.action)
                    val event = AnalyticsEvent.SearchResultClicked(
                        id = series.id,
                        seriesTitle = series.title,
                        contentType = if (series is SearchResult.Series.Podcast) ContentType.TordaRex else ContentType.VideoSeries,
                    )
                    Analytics.track(event)
                }
                22 -> {
                    val fragment = target as SubscriptionFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigate(SubscriptionDestination.Manage)
                }
                23 -> (target as VideoDetailsHeaderFragment).viewModel.onPlayClick()
                // When playerController is null the click does nothing.
                24 -> (target as VideoPlayerActivity).playerController?.skipForward()
                else -> (target as PerspectiveEmbedded).action?.let { ActionDispatcher.dispatch(it) }
            }
        }
    }
