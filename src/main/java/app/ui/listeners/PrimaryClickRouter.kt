/*
 * Turns one View.OnClickListener class into many click handlers. Each instance pairs a target
 * object with an integer kind, both fixed at construction. onClick switches on kind, casts target
 * to the type that branch expects, and then does one of three things: calls a method on the
 * target, dispatches an action the target carries, or posts a destination to ActionBus. A target
 * whose type does not match its kind makes the cast throw ClassCastException at click time, not
 * when the listener is built. Any kind outside 0 to 25, negatives included, falls to the
 * DetailsHolder branch.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account2.navigation.AccountDestination
import actions.ActionDispatcher
import app.analytics.ContentType
import analytics.Analytics
import app.auth.navigation.AuthDestination
import app.common.ClickSignal
import app.devicelimit.items.DevicesModalHeaderItem
import app.dialog.GenericAlertDialog
import app.downloads.ClearAllDownloadsCallback
import app.downloads.DownloadsListFragment
import app.downloads.resources.R
import bus.ActionBus
import app.perspective.details.ArticleItem
import app.perspective.details.VideoItem
import app.player.PodcastPlayerFragment
import analytics3.AnalyticsEvent
import app.search.brand.BrandTagItem
import app.search.filter.SearchFilterSeriesGroupItem
import app.startup.LoginFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import dk.fensanix.feature_modules.ui.modules.empty.EmptyListModuleCellViewModel
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity
import feature.podcast.PodcastDestination
import feature.profile.ui.SettingsFragment
import app.details.model.DetailsHolder
import search.ui2.SearchFragment
import search2.TordaRexItem
import subscription.ui.items.RestoreSubscriptionItem

/**
 * Click listener that routes a click to one of several handlers, chosen by [kind].
 */
class PrimaryClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
        /**
         * Runs on each click. Only kinds 1 to 6 and 13 pass the clicked view on; every other
         * branch ignores it.
         */
        override fun onClick(view: View) {
            when (kind) {
                // No action; only the target type is checked.
                0 -> target as StyledPlayerControlView
                // Kinds 1 to 5 forward the cast target and the clicked view, unchanged, to a
                // static helper of the named class; what happens next is decided there.
                1 -> CalnovoToolbar.f(target as AppCompatActivity, view)
                2 -> CoverImageFragment.i(target as CoverImageFragment, view)
                3 -> StoryViewFragment.i(target as StoryViewFragment, view)
                4 -> TextToolsDialogFragment.j(target as TextToolsDialogFragment, view)
                5 -> ArticlePlayerActivity.n(target as ArticlePlayerActivity, view)
                // Kind 6 delegates to another listener, so any existing OnClickListener can be
                // wrapped under this router.
                6 -> (target as View.OnClickListener).onClick(view)
                // Kinds 7 and 10 pass the action straight to ActionDispatcher. Kinds 11, 15 and 23
                // and the fallback use ?.let instead, so a null action turns the click into a
                // no-op.
                7 -> ActionDispatcher.dispatch((target as app.article.content.PerspectiveItem).perspective.action)
                8 -> {
                    val fragment = target as LoginFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigate(AuthDestination.ForgotPassword)
                }
                9 -> {
                    val fragment = target as DownloadsListFragment
                    // requireContext throws if the fragment is not attached, so this branch needs
                    // the fragment added when the click arrives.
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.downloads_clear_all_dialog_title)
                    val message = fragment.getString(R.string.downloads_clear_all_dialog_message)
                    // Both dialog strings are resolved before showing, and the fragment is handed
                    // to ClearAllDownloadsCallback; the two nulls and 56 are passed as given.
                    GenericAlertDialog.show(context, title, message, null, null, ClearAllDownloadsCallback(fragment), 56)
                }
                10 -> ActionDispatcher.dispatch((target as app.collection.PerspectiveItem).perspective.action)
                11 -> (target as app.collection.filter.PerspectiveItem).perspective.action?.let { ActionDispatcher.dispatch(it) }
                12 -> (target as DevicesModalHeaderItem).onCloseClick()
                13 -> EmptyListModuleCellViewModel.onButtonClick(target as EmptyListModuleCellViewModel, view)
                14 -> (target as ArticleItem).onFavouriteClick()
                15 -> (target as app.perspective.details.PodcastEpisodeItem).episode.action?.let { ActionDispatcher.dispatch(it) }
                16 -> (target as VideoItem).onFavouriteClick()
                17 -> {
                    val fragment = target as PodcastPlayerFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigate(PodcastDestination.EpisodeList)
                }
                18 -> {
                    val activity = target as DeleteAccountActivity
                    // The destination depends on isDeleted as read at click time: true posts
                    // Finished, false posts Cancelled.
                    if (activity.viewModel.isDeleted) {
                        ActionBus.navigate(AccountDestination.Finished)
                    } else {
                        ActionBus.navigate(AccountDestination.Cancelled)
                    }
                }
                19 -> {
                    val fragment = target as SettingsFragment
                    // Accessed for its side effect of creating the view model.
                    fragment.viewModel
                    ActionBus.navigateBack()
                }
                20 -> (target as SearchFragment).viewModel.clearSearch()
                21 -> {
                    val item = target as BrandTagItem
                    val id = item.brand.id
                    // The brand id is read from the item first, so the listener receives only the
                    // id, not the item.
                    item.listener.onBrandSelected(id)
                }
                22 -> {
                    val item = target as TordaRexItem
                    // The order is fixed: the search listener is told first, then the series
                    // action is dispatched, then the click is tracked with series.id and
                    // series.title.
                    item.searchListener.onResultSelected()
                    val series = item.series
                    ActionDispatcher.dispatch(series.action)
                    // The content type is always TordaRex here, whatever the series holds.
                    Analytics.track(
                        AnalyticsEvent.SearchResultClicked(
                            id = series.id,
                            seriesTitle = series.title,
                            contentType = ContentType.TordaRex,
                        )
                    )
                }
                23 -> (target as SearchFilterSeriesGroupItem).subpage?.let { ActionDispatcher.dispatch(it) }
                // Emits the ClickSignal object into the item's clicks stream and leaves all
                // handling to that stream's subscribers.
                24 -> (target as RestoreSubscriptionItem).clicks.onNext(ClickSignal)
                // When playerController is null the click does nothing.
                25 -> (target as VideoPlayerActivity).playerController?.skipBackward()
                else -> (target as DetailsHolder).action?.let { ActionDispatcher.dispatch(it) }
            }
        }
    }
