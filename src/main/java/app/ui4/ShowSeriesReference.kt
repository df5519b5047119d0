/*
 * Renders a loaded Series into SeriesFragment's views in order: header, sticky banner, collapsed
 * title, then season tabs and pager, share button, and finally the related modules list. The
 * season tabs are rebuilt only when the adapter is empty or its count differs from the tab count.
 * So repeated calls with an unchanged season count keep the existing tabs and selection.
 */
package app.ui4

import android.view.ViewGroup
import androidx.core.view.children
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import app.binding2.Series
import dk.fensanix.shared_entities.domain.Banner
import app.ui2.ResourceUtils
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible

class ShowSeriesReference(private val receiver: SeriesFragment) : Function1<Series, Unit> {
    override fun invoke(p1: Series) {
        val header = p1.header
        receiver.bindHeader(header)
        // A banner of any other type, or no banner, is passed on as null by the safe cast.
        receiver.binding.stickyBanner.setData(p1.banner as? Banner.Sticky)
        receiver.binding.collapsedToolbarTitle.text = header.title

        // Rebuild the season tabs only when they are out of sync with the adapter.
        val seasonsAdapter = receiver.seasonsAdapter
        // For example, with three season items and three tabs nothing is rebuilt, while an empty
        // adapter or a count of two against three tabs resubmits the seasons and reattaches the
        // mediator.
        if (seasonsAdapter.itemCount == 0 || receiver.binding.tabs.tabCount != seasonsAdapter.itemCount) {
            // Titles are taken before the mediator is built, so the tab callback's
            // titles[position] indexes the same seasons that are submitted next.
            val titles = p1.seasons.map { it.name }
            seasonsAdapter.submitList(p1.seasons.map { SeasonItem(it, receiver.themeColor()) })
            TabLayoutMediator(receiver.binding.tabs, receiver.binding.viewpager) { tab, position ->
                tab.text = titles[position]
            }.attach()

            val tabs = receiver.binding.tabs
            tabs.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
            val themeColor = receiver.themeColor()
            tabs.setSelectedTabIndicatorColor(ResourceUtils.context.getColor(themeColor))

            // The tab views live inside the first child of the TabLayout.
            val tabStrip = tabs.getChildAt(0) as? ViewGroup
            if (tabStrip != null) {
                for (tabView in tabStrip.children) {
                    // Each tab view gets a 20dp right margin. Its layoutParams are cast to
                    // MarginLayoutParams and reassigned so the change is applied.
                    val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = ResourceUtils.dpToPx(20)
                    tabView.layoutParams = params
                }
            }
        }

        val shareButton = receiver.binding.shareButton
        // With no share action the button is hidden through setInvisibleOrGone(false); otherwise
        // it is made visible.
        if (p1.shareAction == null) {
            shareButton.setInvisibleOrGone(false)
        } else {
            shareButton.setVisible()
        }
        // The listener reads p1.shareAction at click time and does nothing when it is null.
        setFastClickListener({ p1.shareAction?.let { ActionDispatcher.dispatch(it) } }, shareButton)

        val modules = p1.related
        // An empty related list leaves the previously submitted modules in place and does not
        // clear them.
        if (modules.isNotEmpty()) {
            // Only the first mapped group's items are used, and when there are no groups the
            // result is an empty list.
            val cells = receiver.modulesMapper.map(modules).groups.firstOrNull()?.items ?: emptyList()
            receiver.modulesController.items = cells
            receiver.modulesAdapter.submitList(cells.map { ModuleCellBridgeItemView(it) })
        }
    }
}
