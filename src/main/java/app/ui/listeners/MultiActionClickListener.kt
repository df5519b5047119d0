package app.ui.listeners

import app.account2.AccountFragment
import actions.ActionDispatcher
import app.analytics.ContentType
import android.view.HapticFeedbackConstants
import android.view.View
import app.navigation2.NavDestination
import bus.ActionBus
import collection.VideoEpisodeItem
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.calnovo.sdk.gallery.presentation.GalleryActivity
import com.calnovo.sdk.texttools.presentation.SwitchToTextModeDialogFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import app.article.content.ContentSeeAllItem
import app.details.model.DetailsHolder
import app.dialog.GenericAlertDialog
import dk.fensanix.core_ui.base.BaseFragmentDelegate
import dk.fensanix.core_ui.view.ExpandingTextView
import dk.fensanix.feature_modules.ui.modules.banner.BannerPerspectiveItemViewModel
import dk.fensanix.feature_modules.ui.modules.header.HeaderModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionItemViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.Media
import app.collection.filter.TordaRexItem
import app.history2.HistoryFragment
import io.reactivex.rxkotlin.subscribeBy
import feature.auth.password.PasswordChangedFragment
import perspective.ArticleItem
import app.perspective.details.PerspectiveDetailsHeader
import app.model2.PerspectiveContent
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStatus
import app.mapper.ErrorRetryHandler
import app.mapper.PodcastDetailsFragment
import app.mapper.QueueChangeHandler
import app.player.PodcastPlayerFragment
import cart.PodcastQueueFragment
import cart.RefreshQueueAction
import podcastresources.R
import navigation.Destination
import profile2.ProfileRootFragment
import rx.applySchedulers as applyCompletableSchedulers
import rx.applySchedulers
import rx.subscribeSafely as subscribeWithCallback
import search.ui2.SearchSeriesFragment
import searchevents.SearchEvent
import app.search.filter.ArticleSearchFilterItem
import feature.profile.ui.SettingsFragment
import feature.profile.ui.SettingsRefreshAction
import suggestions.ArticleItem as SearchArticleItem
import app.collection.items.CollectionTileItem
import analytics.Analytics
import video.details.VideoDetailsHeaderFragment
import app.actions.VideoSeriesEpisodeViewHolder

class MultiActionClickListener(val target: Any, val actionIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> {
                // Drops the overrides of the adapter's renderers so their tracks are selected automatically
                val adapter = target as StyledPlayerControlView.a_2
                val playerView = adapter.`this$0$`
                val trackSelector = playerView.B0
                if (trackSelector != null) {
                    val parameters = trackSelector.d()
                    val overrides = parameters.W.clone()
                    overrides.clear()
                    for (i in 0 until parameters.W.size()) {
                        overrides.put(parameters.W.keyAt(i), HashMap(parameters.W.valueAt(i)))
                    }
                    val disabledFlags = parameters.X.clone()
                    for (i in adapter.a.indices) {
                        val rendererIndex = adapter.a[i]
                        val rendererOverrides = overrides.get(rendererIndex)
                        if (rendererOverrides != null && !rendererOverrides.isEmpty()) {
                            overrides.remove(rendererIndex)
                        }
                    }
                    trackSelector.i(
                        c3.f.c(
                            parameters.v, parameters.w, parameters.x, parameters.y, parameters.z,
                            parameters.A, parameters.B, parameters.C, parameters.D, parameters.E,
                            parameters.F, parameters.G, parameters.H, parameters.I, parameters.J,
                            parameters.a, parameters.b, parameters.K, parameters.L, parameters.M,
                            parameters.N, parameters.O, parameters.P, parameters.Q, parameters.c,
                            parameters.d, parameters.e, parameters.s, parameters.R, parameters.S,
                            parameters.T, parameters.U, parameters.V, overrides, disabledFlags
                        )
                    )
                }
                playerView.w0.b[1] = playerView.resources.getString(
                    com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto
                )
                playerView.y0.dismiss()
            }
            1 -> GalleryActivity.l(target as GalleryActivity, v)
            2 -> SwitchToTextModeDialogFragment.i(
                target as SwitchToTextModeDialogFragment,
                v
            )
            3 -> ThankYouForReadingFragment.j(target as ThankYouForReadingFragment, v)
            4 -> ArticlePlayerActivity.p(target as ArticlePlayerActivity, v)
            5 -> (target as BaseFragmentDelegate).fragment.parentFragment?.childFragmentManager?.popBackStack()
            6 -> ExpandingTextView.toggle(target as ExpandingTextView, v)
            7 -> ActionDispatcher.dispatch((target as ContentSeeAllItem).content.action)
            8 -> {
                val fragment = (target as PasswordChangedFragment)
                fragment.viewModel.run {
                    ActionBus.post(NavDestination.Exit)
                }
            }
            9 -> {
                val fragment = (target as HistoryFragment)
                fragment.viewModel.run {
                    ActionDispatcher.dispatch(Action.AppTab(AllerTab.EXPLORE))
                }
            }
            10 -> (target as CollectionTileItem).tile.action?.let { ActionDispatcher.dispatch(it) }
            11 -> ActionDispatcher.dispatch((target as VideoEpisodeItem).episode.action)
            12 -> (target as TordaRexItem).tordaRex.action?.let { ActionDispatcher.dispatch(it) }
            13 -> BannerPerspectiveItemViewModel.onRootClick(
                target as BannerPerspectiveItemViewModel,
                v
            )
            14 -> HeaderModuleCellViewModel.onIconClicked(target as HeaderModuleCellViewModel, v)
            15 -> SelectionItemViewModel.onItemClick(target as SelectionItemViewModel, v)
            16 -> (target as ArticleItem).content.action?.run { ActionDispatcher.dispatch(this) }
            17 -> (target as PerspectiveDetailsHeader).callback.onContentTypeSelected(
                PerspectiveContent.ContentType.VIDEO
            )
            18 -> {
                val fragment = (target as PodcastDetailsFragment)
                fragment.viewModel.also {
                    it.disposables.add(
                        it.repository.toggleInQueue(it.episodeId)
                            .applySchedulers()
                            .subscribeBy(
                                ErrorRetryHandler(it),
                                QueueChangeHandler(it)
                            )
                    )
                }
            }
            19 -> {
                val fragment = (target as PodcastPlayerFragment)
                v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val viewModel = fragment.viewModel
                val position = fragment.binding.progressSlider.value.toInt()
                if (viewModel.playbackStatus != PlaybackStatus.UNKNOWN) {
                    viewModel.playerState.value =
                        viewModel.stateReducer.reduce(PlaybackEvent.SeekTo(position))
                }
            }
            20 -> {
                val fragment = (target as PodcastQueueFragment)
                fragment.run {
                    GenericAlertDialog.showGenericAlert(
                        requireContext(),
                        getString(R.string.podcast_queue_clear_all_dialog_title),
                        getString(R.string.podcast_queue_clear_all_dialog_message),
                        null,
                        null,
                        RefreshQueueAction(this)
                    )
                }
            }
            21 -> {
                val fragment = (target as AccountFragment)
                fragment.viewModel.run {
                    ActionBus.post(Destination.Home)
                }
            }
            22 -> {
                val fragment = (target as ProfileRootFragment)
                fragment.viewModel.run {
                    ActionBus.post(Destination.Paywall)
                }
            }
            23 -> {
                val fragment = (target as SettingsFragment)
                fragment.viewModel.also {
                    it.disposables.add(
                        it.applyTimeouts(it.settingsRepository.logout().applyCompletableSchedulers())
                            .subscribeWithCallback(SettingsRefreshAction(it))
                    )
                }
            }
            24 -> {
                val fragment = (target as SearchSeriesFragment)
                fragment.viewModel.run {
                    ActionBus.clear()
                }
            }
            25 -> {
                val item = (target as SearchArticleItem)
                item.callback.onSuggestionClicked()
                with(item.article) {
                    ActionDispatcher.dispatch(action)
                    Analytics.track(
                        SearchEvent.ClickedSearchSuggestion(
                            text = title,
                            podcastFeedId = id,
                            contentType = ContentType.ArticleType.ARTICLE
                        )
                    )
                }
            }
            26 -> {
                val item = (target as ArticleSearchFilterItem)
                item.callback.onSuggestionClicked()
                with(item.article) {
                    action?.let { ActionDispatcher.dispatch(it) }
                    Analytics.track(
                        SearchEvent.ClickedSearchSuggestion(
                            text = title,
                            podcastFeedId = id,
                            contentType = ContentType.ArticleType.ARTICLE
                        )
                    )
                }
            }
            27 -> {
                val fragment = (target as VideoDetailsHeaderFragment)
                fragment.viewModel.run {
                    toggleFavourite(fragment.video.favouriteUrl)
                }
            }
            28 -> {
                val holder = (target as VideoSeriesEpisodeViewHolder)
                val item = holder.item
                // Paywall and device limit actions are passed on unchanged
                (item.episode.action.let { action ->
                    if (action is Action.Paywall || action is Action.DeviceLimitWall) action
                    else {
                        item.episode.run {
                            Action.VideoPlay(
                                episodeId,
                                videoUrl,
                                episodeTitle,
                                seriesName,
                                item.series.description,
                                producedBy,
                                (posterMedia as? Media.Image)?.url
                            )
                        }
                    }
                })
                    .let { holder.onPlayVideoItemClicked.play(it) }
            }
            else -> ActionDispatcher.dispatch((target as DetailsHolder).action)
        }
    }
}
