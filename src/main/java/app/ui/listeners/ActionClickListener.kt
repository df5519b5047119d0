/*
 * Turns a view click into app behaviour for many kinds of screen element, with one listener class
 * whose integer kind picks a branch and whose target is cast to the type that branch expects. Most
 * branches end in one of three ways: ActionNavigator.navigate with an action taken from the
 * target, a Router push or pop, or a call to a function on the target's class that also receives
 * the clicked view. Some branches record an event through Tracker after navigating. The kind and
 * target must match, or the cast throws when the click arrives.
 */
package app.ui.listeners

import android.view.View
import app.article3.ArticleFragment
import banner.BannerEvent
import cards.PrimaryCard
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.base.presentation.view.ConversionBoxView
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.toc.presentation.TocLayout
import consent.ConsentFragment
import controls.ValueControl
import cta.LargeCtaView
import detail.DetailFragment
import detailnav.DetailRoute
import dk.fensanix.feature_modules.ui.modules.banner.BannerRaldeRixItemViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerVideoItemViewModel
import dk.fensanix.feature_modules.ui.modules.horizontal_list.HorizontalListItemViewModel
import dk.fensanix.feature_modules.ui.modules.perspective_list.PerspectiveListItemViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.Banner
import entry.EntryFragment
import events.CtaEvent
import flow.FlowStep
import intro.IntroFragment
import items.TeaserItem
import items.VideoItem
import loading.LoadingFragment
import menu.MenuModel
import navigation.ActionNavigator
import page.PageFragment
import placement.Placement
import routing.Router
import app.binding2.Series
import tiles.PrimaryTile
import tracking.Tracker
import widgetevents.WidgetEvent
import widgets.BannerWidget
import widgets.HeaderWidget
import widgets.TeaserWidget

// Dispatches a click to one of several handlers, chosen by [kind]
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Kinds 0 to 27 have their own branches. Any other value, including negative ones, falls to
     * the Series branch at the end, so an unlisted kind throws a cast error unless the target is a
     * Series.
     */
    override fun onClick(v: View?) {
        when(kind) {
            // Kinds 0 to 4 pass the target and the clicked view, which may be null, to a function
            // on the matching class.
            0 -> ClickableItem.handleClick(target as ClickableItem, v)
            1 -> CalnovoToolbar.e(target as CalnovoToolbar.OnShareIconListener, v)
            2 -> ConversionBoxView.a(target as ConversionBoxView, v)
            3 -> TextToolsDialogFragment.o(target as TextToolsDialogFragment, v)
            4 -> TocLayout.a(target as TocLayout, v)
            // Kind 5 only forwards the click, so any existing View.OnClickListener can be wrapped
            // in this class.
            5 -> {
                val targ = target as View.OnClickListener

                targ.onClick(v)
            }
            // Navigation runs before tracking, so the event is logged only after navigate returns.
            6 -> {
                val href = (target as Banner.Regular).action

                // Go to banner link
                ActionNavigator.navigate(href)

                // Log tapped banner event
                Tracker.track(BannerEvent.Clicked)
            }
            // Kinds 7, 10 and 20 differ only in the fragment type they cast to; each one ends by
            // popping the router.
            7 -> {
                val targ = target as PageFragment
                targ.viewModel
                Router.pop()
            }
            8 -> {
                val targ = target as TeaserItem
                ActionNavigator.navigate(targ.model.action)
            }
            9 -> {
                val targ = target as VideoItem
                ActionNavigator.navigate(targ.model.action)
            }
            10 -> {
                val targ = target as LoadingFragment
                targ.viewModel
                Router.pop()
            }
            11 -> {
                val targ = target as EntryFragment
                targ.viewModel
                ActionNavigator.navigate(Action.AppTab(AllerTab.EXPLORE))
            }
            12 -> {
                val targ = target as PrimaryCard
                ActionNavigator.navigate(targ.model.action)
            }
            13 -> {
                val targ = target
                // Kinds 8, 9 and 12 navigate without a null check, but a tile's action may be
                // null; a null action returns before anything happens.
                val action = (targ as PrimaryTile).model.action ?: return
                ActionNavigator.navigate(action)
            }
            14 -> {
                // The control's value is not changed here; its current value is passed to its
                // onValueChanged callback.
                val targ = target as ValueControl
                val block = targ.onValueChanged
                block(targ.value)
            }
            15 -> {
                val targ = target as MenuModel.Section.Entry
                Router.push(MenuModel.OpenEntry(targ.key))
            }
            // Kinds 16 to 19 pass the item view model and the view to that class's onItemClick.
            16 -> BannerRaldeRixItemViewModel.onItemClick(target as dk.fensanix.feature_modules.ui.modules.banner.BannerRaldeRixItemViewModel, v)
            17 -> BannerVideoItemViewModel.onItemClick(target as dk.fensanix.feature_modules.ui.modules.banner.BannerVideoItemViewModel, v)
            18 -> HorizontalListItemViewModel.onItemClick(target as dk.fensanix.feature_modules.ui.modules.horizontal_list.HorizontalListItemViewModel, v)
            19 -> PerspectiveListItemViewModel.onItemClick(target as dk.fensanix.feature_modules.ui.modules.perspective_list.PerspectiveListItemViewModel, v)
            20 -> {
                val targ = target as ArticleFragment
                targ.viewModel
                Router.pop()
            }
            // The click is tracked with the item's id and title even when linkAction is null, so a
            // banner without a link still logs BannerClicked but navigates nowhere.
            21 -> {
                val targ = target as BannerWidget
                val href = targ.item.linkAction
                if(href != null) {
                    // Go to banner link
                    ActionNavigator.navigate(href)
                }

                // Log tapped banner event
                Tracker.track(WidgetEvent.BannerClicked(targ.item.id, targ.item.title))
            }
            22 -> {
                val targ = target as HeaderWidget
                // resolveAction may give null, and then the click does nothing.
                val action = targ.content.resolveAction() ?: return
                ActionNavigator.navigate(action)
            }
            23 -> {
                val targ = target as TeaserWidget
                val href = targ.item.action
                if(href != null) {
                    ActionNavigator.navigate(href)
                }
            }
            // Kinds 24 to 26 each push a fixed route: DetailRoute.Open, FlowStep.Next or
            // FlowStep.Finish.
            24 -> {
                val targ = target as DetailFragment
                targ.viewModel
                Router.push(DetailRoute.Open)
            }
            25 -> {
                val targ = target as IntroFragment
                targ.viewModel
                Router.push(FlowStep.Next)
            }
            26 -> {
                val targ = target as ConsentFragment
                targ.viewModel
                Router.push(FlowStep.Finish)
            }
            27 -> {
                // The host is closed first, then the CTA navigates and is tracked with Large
                // placement; the small CTA branch in HeaderClickListener follows the same order.
                val targ = target as LargeCtaView
                targ.host.close()
                val item = targ.model

                ActionNavigator.navigate(item.action)

                // Log tapped CTA event
                Tracker.track(CtaEvent.Clicked(item.id, item.title,
                        placement = Placement.Large))
            }
            else -> {
                // Reached for every kind above 27 or below 0; a Series with a null action is
                // ignored.
                val targ = target as Series
                val action = targ.action ?: return
                ActionNavigator.navigate(action)
            }
        }
    }
}
