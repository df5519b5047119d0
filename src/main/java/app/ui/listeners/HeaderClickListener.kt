/*
 * Maps a clicked view to an action for a second set of screen elements, in the same way as
 * ActionClickListener: the integer kind selects a branch, and the target is cast to that branch's
 * type. Branches navigate through ActionNavigator, call a method on the target such as reload,
 * close or onClick, update view-model state, or pass the clicked view to a function on the
 * target's class. The two CTA branches close their host, navigate and then track the click with a
 * placement.
 */
package app.ui.listeners

import android.view.HapticFeedbackConstants
import android.view.View
import app.article3.ArticleFragment
import banner.BannerEvent
import cards.SecondaryCard
import com.calnovo.sdk.story.presentation.StoryAdViewFragment
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import controls.ActionControl
import cta.SmallCtaView
import ctalist.CtaListItem
import detail.DetailFragment
import dk.fensanix.feature_modules.ui.modules.categories.CategoriesItemViewModel
import dk.fensanix.feature_modules.ui.modules.promoted.PromotedModuleCellViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import entry.EntryOverlayFragment
import events.CtaEvent
import app.storage.ConsumerAdapter
import header.Header
import intents.DetailIntent
import items.LinkItem
import items.VideoItem
import loading.ErrorHandler
import loading.LoadingFragment
import loading.ResultHandler
import loading.SubscribeCallback
import navigation.ActionNavigator
import overlay.OverlayFragment
import page.PageFragment
import placement.Placement
import rx.RxExtensions
import selection.SelectableItem
import tiles.SecondaryTile
import tracking.Tracker
import widgets.BannerWidget
import widgets.ListWidget
import widgets.TeaserWidget

// Dispatches a click to one of several handlers, chosen by [kind]
class HeaderClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Kinds 0 to 23 have their own branches; any other kind casts the target to OverlayFragment
     * and closes it.
     */
    override fun onClick(v: View?) {
        when(kind) {
            0 -> ClickableItem.handleClick(target as ClickableItem, v)
            1 -> StoryAdViewFragment.i(target as StoryAdViewFragment, v)
            2 -> TextToolsDialogFragment.l(target as TextToolsDialogFragment, v)
            3 -> {
                val targ = target as View.OnClickListener

                targ.onClick(v)
            }
            4 -> {
                val href = (target as Banner.Sticky).action
                // Go to banner link
                ActionNavigator.navigate(href)

                // Log tapped banner event
                Tracker.track(BannerEvent.Clicked)
            }
            5 -> {
                val targ = target as PageFragment
                // Reads the page content the view model holds now. If no content has been set, or
                // the content has no action, the click is ignored.
                val currentPageContent = targ.viewModel.pageContent.value ?: return
                val action = currentPageContent.action ?: return

                ActionNavigator.navigate(action)
            }
            6 -> {
                val targ = target as LinkItem

                ActionNavigator.navigate(targ.model.action)
            }
            // Unlike the video branch in ActionClickListener, this builds a VideoPlay action from
            // the item's fields; the image URL is passed only when media is a Media.Image, and is
            // null otherwise.
            7 -> {
                val targ = target as VideoItem
                val item = targ.model

                ActionNavigator.navigate(Action.VideoPlay(item.id, item.title, item.description,
                        item.source, item.provider, item.section,
                        (item.media as? Media.Image)?.url))
            }
            8 -> {
                val targ = target as LoadingFragment
                val viewModel = targ.viewModel

                // Each click calls repository.load with the view model's current request, so every
                // tap issues a new load call.
                val single = RxExtensions.prepare(viewModel.repository.load(viewModel.request))

                val consumer = ConsumerAdapter(SubscribeCallback(viewModel), 4)

                // The ErrorHandler and ResultHandler built here get the same view model as the
                // consumer's SubscribeCallback.
                val disposable = kr.a_2.e(ar.f(single, consumer),
                        ErrorHandler(viewModel),
                        ResultHandler(viewModel))

                viewModel.disposables.c(disposable)
            }
            // Same as kind 11 in ActionClickListener: the Explore app tab opens whatever the
            // overlay's state is.
            9 -> {
                val targ = target as EntryOverlayFragment
                targ.viewModel
                ActionNavigator.navigate(Action.AppTab(AllerTab.EXPLORE))
            }
            10 -> {
                val targ = target as SecondaryCard

                ActionNavigator.navigate(targ.model.action)
            }
            11 -> {
                val targ = target
                // A tile with no action returns without navigating.
                val action = (targ as SecondaryTile).model.action ?: return
                ActionNavigator.navigate(action)
            }
            12 -> {
                val targ = target as ActionControl
                targ.onClick()
            }
            13 -> CategoriesItemViewModel.onItemClick(target as CategoriesItemViewModel, v)
            14 -> PromotedModuleCellViewModel.onItemClick(target as PromotedModuleCellViewModel, v)
            15 -> {
                val targ = target as ArticleFragment
                // Reloads the article through its view model instead of navigating.
                targ.viewModel.reload()
            }
            // Kinds 16 to 18 navigate only when the action is non-null and, unlike the banner
            // widget branch in ActionClickListener, record no tracking event.
            16 -> {
                val targ = target as BannerWidget
                val href = targ.item.action
                if(href != null) {
                    ActionNavigator.navigate(href)
                }
            }
            17 -> {
                val targ = target as ListWidget
                val href = targ.item.moreAction
                if(href != null) {
                    ActionNavigator.navigate(href)
                }
            }
            18 -> {
                val targ = target as TeaserWidget
                val href = targ.item.moreAction
                if(href != null) {
                    ActionNavigator.navigate(href)
                }
            }
            19 -> {
                val targ = target as DetailFragment
                // Haptic feedback comes first. Then the state machine reduces a Toggle intent, and
                // its result replaces state.value.
                v!!.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val viewModel = targ.viewModel
                viewModel.state.value = viewModel.stateMachine.reduce(DetailIntent.Toggle)
            }
            // Same sequence as kind 27 in ActionClickListener but tracked with Small placement;
            // kind 21 below uses Large for list items.
            20 -> {
                val targ = target as SmallCtaView
                targ.host.close()
                val item = targ.model

                ActionNavigator.navigate(item.action)

                // Log tapped CTA event
                Tracker.track(CtaEvent.Clicked(item.id, item.title,
                        placement = Placement.Small))
            }
            21 -> {
                val targ = target as CtaListItem
                targ.host.close()
                val item = targ.model

                ActionNavigator.navigate(item.action)

                // Log tapped CTA event
                Tracker.track(CtaEvent.Clicked(item.id, item.title,
                        placement = Placement.Large))
            }
            22 -> {
                val targ = target as Header
                ActionNavigator.navigate(targ.resolveAction())
            }
            23 -> {
                val targ = target as SelectableItem
                // Pushes the item itself into the clicks stream with onNext, so each tap emits one
                // value.
                targ.clicks.onNext(targ.item)
            }
            else -> {
                val targ = target as OverlayFragment
                targ.close()
            }
        }
    }
}
