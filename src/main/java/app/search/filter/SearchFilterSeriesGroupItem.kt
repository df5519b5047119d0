/*
 * Builds a search filter row holding a horizontal grid of series entries and an optional see-more
 * button. The constructor does the one-time work: it tints a divider after the first entry's type,
 * creates the DividerDecoration and fills a per-instance ContentListAdapter with a
 * SearchFilterSeriesItem for each entry. bindViews then attaches that adapter, the decoration and
 * a PagerSnapHelper to the bound RecyclerView. It also sets the column count and shows the title
 * and button from expanded and searchSubpage.
 */
package app.search.filter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.resources18.ColorIds
import app.resources17.DrawableIds
import app.resources18.LayoutIds
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone
import app.ui2.replaceItemDecoration as setupDecoration
import app.ui2.withAlpha
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchFilterSeriesGroupBinding
import dk.fensanix.shared_entities.domain.Action
import search.header.HeaderCallback
import search.page.ActionModel
import kotlin.math.min

/**
 * A search filter row showing a group of series items in a horizontally snapping grid, with an
 * optional button that opens a search subpage.
 */
class SearchFilterSeriesGroupItem(
    val seriesGroup: ActionModel.SeriesGroup,
    val searchSubpage: Action.SearchSubpage?,
    val expanded: Boolean,
    private val callback: HeaderCallback
) : BindingItem<ActionModel.SeriesGroup, ViewBinding>(seriesGroup) {

    /**
     * Created and filled once per instance, so binding the same item again reuses the submitted
     * list instead of rebuilding the child items.
     */
    private val adapter = ContentListAdapter<ActionModel.Series>(0)
    private val itemDecoration: DividerDecoration
    private val snapHelper = PagerSnapHelper()

    init {
        // seriesGroup.items must not be empty, because first() throws NoSuchElementException on an
        // empty list.
        val divider = ResourceUtils.getDrawable(DrawableIds.divider)
        // The divider is tinted after the type of the first item in the group
        val color = when (seriesGroup.items.first()) {
                is ActionModel.Series.Video -> ColorIds.icon_video
                is ActionModel.Series.Podcast -> ColorIds.icon_podcast
                is ActionModel.Series.Article -> ColorIds.icon_article
                is ActionModel.Series.Magazine -> ColorIds.icon_magazine
                else -> ColorIds.secondary
            }
            .let { ResourceUtils.resources.getColor(it) }
        divider.setTint(0.2.withAlpha(color))
        val width = ResourceUtils.dp(5)
        val height = ResourceUtils.dp(10)
        itemDecoration = DividerDecoration(divider, width, height)

        // Set the content for this group item
        adapter.submitList(
            seriesGroup.items.map {
                // Create the model for each content item
                SearchFilterSeriesItem(it, callback)
            }
        )
    }

    override val bindingInitialization: (View) -> ViewBinding
        get() = SearchFilterSeriesGroupBinder

    override fun bindViews(binding: ViewBinding) {
        with(binding as ItemSearchFilterSeriesGroupBinding) {
            recyclerView.adapter = adapter
            recyclerView.setupDecoration(itemDecoration, false)
            (recyclerView.onFlingListener as? SnapHelper)?.attachToRecyclerView(null)
            snapHelper.attachToRecyclerView(recyclerView)

            val hasSubpage = searchSubpage != null
            // When expanded, the title shows; otherwise a subpage keeps the title's space reserved
            // but hidden, and with neither the title takes no space.
            title.visibility = when {
                expanded -> View.VISIBLE
                hasSubpage -> View.INVISIBLE
                else -> View.GONE
            }
            seeMoreButton.setVisibleOrGone(hasSubpage)

            // Use at most three columns
            val layoutManager: GridLayoutManager = (recyclerView.layoutManager as GridLayoutManager)
            // For example, two entries give two columns and seven entries give three.
            layoutManager.spanCount = min(seriesGroup.items.size, 3)

            // Only reachable when searchSubpage is non-null, since the button is gone otherwise.
            seeMoreButton.setFastClickListener {
                callback.onOpenSearchSeriesAction(searchSubpage)
            }
        }
    }

    object SearchFilterSeriesGroupBinder: (View) -> ItemSearchFilterSeriesGroupBinding {
        override fun invoke(p1: View): ItemSearchFilterSeriesGroupBinding {
            return ItemSearchFilterSeriesGroupBinding.bind(p1)
        }
    }

    override val layoutId: Int
        get() = LayoutIds.item_search_filter_series_group
}
