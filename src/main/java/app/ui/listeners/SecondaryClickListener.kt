/*
 * Routes clicks from many screens through one listener: the constructor stores an untyped target
 * and an index, and onClick casts the target to the type that index expects before acting on it.
 * Most branches either forward the click to a static handler on the target's class or hand an
 * Action to ActionDispatcher. The others post to ActionBus, show a confirmation dialog, start a
 * download, hide the keyboard or seek the podcast player. Pairing a target with the right index is
 * up to whoever builds the listener, and every index not listed, negatives included, reaches the
 * else branch.
 */
package app.ui.listeners

import actions.ActionDispatcher
import app.analytics.ContentType
import android.view.HapticFeedbackConstants
import android.view.View
import app.navigation2.NavDestination
import bus.ActionBus
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.datepicker.MaterialDatePicker
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.reader.presentation.custom.DefinitionBottomSheet
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import app.dialog.GenericAlertDialog
import dk.fensanix.feature_modules.ui.modules.banner.BannerArticleItemViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerPodcastItemViewModel
import dk.fensanix.feature_modules.ui.modules.horizontal_list.HorizontalListItemViewModel
import dk.fensanix.feature_modules.ui.modules.label_overlay_list.LabelOverlayItemViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.DownloadType
import article.episode.ArticleEpisodeBindingItem
import app.ui2.hideKeyboard
import app.collection.filter.ArticleFilterItem
import filter.VideoEpisodeItem
import app.history2.DeleteHistoryAction
import app.history2.HistoryFragment
import historyresources.R
import app.auth3.AbstractPasswordFragment
import perspective.ArticleItem
import app.model2.PerspectiveContent
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStatus
import app.mapper.PodcastDetailsFragment
import app.player.PodcastPlayerFragment
import search.ui2.SearchFragment
import searchevents.SearchEvent
import app.search.filter.PodcastEpisodeSearchItem
import searchresults.SearchResult
import signup.SignUpFragment
import app.collection.tiles.SubpageFragment
import search2.RaldeRixItem
import analytics.Analytics

/**
 * The target is typed as Any so one class can serve every click source; its runtime type must
 * match actionIndex or the cast in onClick throws ClassCastException on the first click.
 */
class SecondaryClickListener(val target: Any, val actionIndex: Int) :
    View.OnClickListener {
    /**
     * Both fields are read again on every click, and no state is kept between clicks.
     */
    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> {
                val holder = target as StyledPlayerControlView.f
                // adapterPosition is read at click time, so it reflects the holder's current place
                // in its adapter.
                val position = holder.adapterPosition
                val playerView = holder.`this$0`
                // Positions 0 and 1 pass different fields of the same object to d; every other
                // value, including -1 for a holder no longer bound to an adapter, goes to the
                // dismiss branch.
                if (position == 0) {
                    playerView.d(playerView.x0)
                } else if (position == 1) {
                    playerView.d(playerView.D0)
                } else {
                    playerView.y0.dismiss()
                }
            }
            1 -> MaterialDatePicker.i(target as MaterialDatePicker<*>, v)
            2 -> CalnovoToolbar.b(target as CalnovoToolbar.OnFollowPublicationListener,
                v)
            3 -> DefinitionBottomSheet.k(target as DefinitionBottomSheet, v)
            4 -> ThankYouForReadingFragment.i(target as ThankYouForReadingFragment, v)
            5 -> ArticlePlayerActivity.m(target as ArticlePlayerActivity, v)
            // Generic types are erased, so the cast checks only that the target is a Function1;
            // the clicked view is then passed to it as the argument.
            6 -> (target as Function1<View, Unit>)(v)
            7 -> with(target as ArticleEpisodeBindingItem) {
                // The callback receives the bound item's content, not the clicked view.
                onClicked.invoke(item.content)
            }
            8 -> {
                val fragment = (target as AbstractPasswordFragment)
                // The view model only scopes the call; the posted destination does not depend on
                // it.
                fragment.viewModel.run {
                    ActionBus.post(NavDestination.Dismiss)
                }
            }
            9 -> {
                val fragment = (target as SignUpFragment)
                fragment.viewModel.run {
                    ActionBus.post(NavDestination.Exit)
                }
            }
            10 -> {
                val fragment = (target as SubpageFragment)
                fragment.viewModel.run {
                    ActionDispatcher.dispatch(Action.AppTab(AllerTab.EXPLORE))
                }
            }
            11 -> {
                val fragment = (target as HistoryFragment)
                fragment.run {
                    // Nothing is deleted at this point; the fragment is handed to
                    // DeleteHistoryAction, which is passed as the dialog's last argument.
                    GenericAlertDialog.showGenericAlert(
                        requireContext(),
                        getString(R.string.history_clear_all_dialog_title),
                        getString(R.string.history_clear_all_dialog_message),
                        null,
                        null,
                        DeleteHistoryAction(this)
                    )
                }
            }
            // The class is named in full because the simple name ArticleItem is already taken by
            // the perspective import.
            12 -> ActionDispatcher.dispatch((target as collection.ArticleItem).article.action)
            // A null action makes the click a no-op.
            13 -> (target as ArticleFilterItem).article.action?.let { ActionDispatcher.dispatch(it) }
            14 -> (target as VideoEpisodeItem).videoEpisode.action?.let {
                ActionDispatcher.dispatch(it)
            }
            15 -> BannerArticleItemViewModel.onArticleClick(target as BannerArticleItemViewModel, v)
            16 -> BannerPodcastItemViewModel.onRootClick(target as BannerPodcastItemViewModel, v)
            17 -> HorizontalListItemViewModel.onMediaClick(target as HorizontalListItemViewModel, v)
            18 -> LabelOverlayItemViewModel.handleItemClick(target as LabelOverlayItemViewModel, v)
            // This branch dispatches the content's secondary action, not its main one.
            19 -> (target as ArticleItem).content.secondaryAction?.run { ActionDispatcher.dispatch(this) }
            20 -> (target as PerspectiveContent.InfoContent).action?.run { ActionDispatcher.dispatch(this) }
            // Here the target is itself the Action, so it is dispatched unchanged.
            21 -> ActionDispatcher.dispatch(target as Action)
            22 -> {
                val fragment = (target as PodcastDetailsFragment)
                val viewModel = fragment.viewModel
                val episode = fragment.episode
                // The episode id and audio URL come from the fragment's episode, so they always
                // match the episode the fragment holds.
                viewModel.startDownload(
                    episode.episodeId,
                    DownloadType.PODCAST,
                    episode.audioTrack.url
                )
            }
            23 -> {
                val fragment = (target as PodcastPlayerFragment)
                v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val viewModel = fragment.viewModel
                // The slider's float value is truncated, so 42.9 seeks to 42.
                val position = fragment.binding.progressSlider.value.toInt()
                // While the playback status is UNKNOWN the seek is ignored and playerState is left
                // unchanged.
                if (viewModel.playbackStatus != PlaybackStatus.UNKNOWN) {
                    viewModel.playerState.value =
                        viewModel.stateReducer.reduce(PlaybackEvent.SeekTo(position))
                }
            }
            24 -> {
                val fragment = (target as SearchFragment)
                // The keyboard is hidden first, then ActionBus is cleared.
                fragment.hideKeyboard()
                ActionBus.clear()
            }
            25 -> with(target as RaldeRixItem) {
                // The callback runs before the action is dispatched and before the suggestion
                // click is tracked.
                callback.onSuggestionClicked()
                with(raldeRix) {
                    ActionDispatcher.dispatch(action)
                    // The item's id goes into the podcastFeedId field, while the content type
                    // marks the click as a Ralderix one.
                    Analytics.track(
                        SearchEvent.ClickedSearchSuggestion(
                            text = title,
                            podcastFeedId = id,
                            contentType = ContentType.RalderixType.RALDERIX
                        )
                    )
                }
            }
            else -> (target as PodcastEpisodeSearchItem).episodeItem.let {
                (it as SearchResult.Podcast.Episode).run {
                    // A null action on the episode means nothing is dispatched.
                    action?.let { ActionDispatcher.dispatch(it) }
                }
            }
        }
    }
}
