/*
 * Builds one season's page item. At construction it makes a tinted divider decoration and fills
 * its own adapter from the season's items. bindViews later attaches both to the page's
 * RecyclerView root.
 */
package app.ui4

import android.view.View
import androidx.annotation.ColorRes
import dk.fensanix.feature_series.R
import dk.fensanix.feature_series.databinding.SeasonPageBinding
import app.binding2.Season
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.ui2.ResourceUtils
import app.ui2.colorWithAlpha
import app.ui2.replaceItemDecoration

class SeasonItem(season: Season, @ColorRes color: Int) : BindingItem<Any?, SeasonPageBinding>(season) {

    /**
     * Each item creates and fills this adapter once, so every bind reuses the same list and does
     * not resubmit it.
     */
    private val adapter = ContentListAdapter<Any>(0)
    private val decoration: DividerDecoration

    init {
        val divider = ResourceUtils.getDrawable(R.drawable.divider).apply {
            // The divider tint is the given color resource with an alpha factor of 0.2.
            setTint(colorWithAlpha(0.2, ResourceUtils.context.getColor(color)))
        }

        // showDividerAfterLast = false means no divider is drawn after the final item. There are 20dp insets on both
        // sides.
        decoration = DividerDecoration(
            divider = divider,
            paddingStart = ResourceUtils.dpToPx(20),
            paddingEnd = ResourceUtils.dpToPx(20),
            showDividerAfterLast = false
        )

        // Each season entry is turned into its binding factory, and the list is submitted before
        // any view is bound.
        adapter.submitList(season.items.map { it.getBindingFactory() })
    }

    override val layoutId: Int = R.layout.season_page

    override val bindingInitialization: (View) -> SeasonPageBinding =
        SeasonPageBinderReference

    override fun bindViews(binding: SeasonPageBinding) {
        with(binding) {
            root.adapter = adapter
            // This runs on every bind with the single decoration instance built in init.
            root.replaceItemDecoration(decoration, false)
        }
    }
}
