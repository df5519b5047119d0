/*
 * Shows one section of newest episodes as a list on a pager page. The constructor maps the
 * section's items to row items, picks a decoration by section type and submits the rows to its own
 * adapter. bindViews only attaches that adapter and decoration to the page's RecyclerView. The All
 * section gets general rows with spacing, and every other section gets filtered rows with a tinted
 * divider.
 */
package app.collection.items

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.collection.tiles.CollectionItemMapper
import app.collection.tiles.CollectionSection
import app.collection.tiles.ItemViewType as MappingMode
import pg.DualListBinding
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.decor.SpacingItemDecoration
import app.resources18.ColorIds
import app.resources8.DrawableResources
import app.resources18.LayoutIds
import io.reactivex.disposables.CompositeDisposable
import app.ui2.ColorMath
import app.ui2.RecyclerUtils
import app.ui2.ResourceUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import podcast.domain.PlayerRepository
import collection.model.CollectionItem
import org.koin.core.context.GlobalContext

class NewestEpisodesTabItem(section: CollectionSection, disposables: CompositeDisposable) :
    BindingItem<Any?, ViewBinding>(section) {
    object NewestEpisodesTabViewBinder : (View) -> DualListBinding {
        /**
         * The page layout's root is the RecyclerView itself, so it fills both slots of
         * DualListBinding.
         */
        override fun invoke(view: View) = (view as RecyclerView).let { DualListBinding(it, it) }
    }

    override val bindingInitialization: (View) -> ViewBinding = NewestEpisodesTabViewBinder
    override val layoutId: Int = LayoutIds.item_collection_newest_episodes_tab
    /**
     * Resolved from Koin's global container when the item is built, so Koin must already be
     * started.
     */
    val tracker: PlayerRepository = GlobalContext.get().get()
    val adapter: ContentListAdapter<CollectionItem>
    val itemDecoration: ItemDecoration

    init {
        val mapper = CollectionItemMapper(disposables, tracker)
        adapter = ContentListAdapter(0)
        val isAllSection = section is CollectionSection.All
        this.itemDecoration =
            if (isAllSection) {
                // The All section is spaced with a 10dp SpacingItemDecoration instead of dividers.
                SpacingItemDecoration(ResourceUtils.dpToPx(10), 0, true)
            } else {
                val iconColor =
                    when (section) {
                        is CollectionSection.All -> ColorIds.secondary
                        is CollectionSection.Article -> ColorIds.icon_article
                        is CollectionSection.RaldeRix -> ColorIds.icon_ralderix
                        is CollectionSection.Perspective -> ColorIds.icon_perspective
                        is CollectionSection.Podcast -> ColorIds.icon_podcast
                        is CollectionSection.Video -> ColorIds.icon_video
                        is CollectionSection.Magazine -> ColorIds.icon_magazine
                    }
                val divider = ResourceUtils.getDrawable(DrawableResources.divider)
                // Each section's divider takes that section's icon colour at 0.2 alpha.
                divider.setTint(ColorMath.applyAlpha(0.2, ResourceUtils.context.getColor(iconColor)))
                // Dividers are inset 20dp on both sides and are also drawn after the last row.
                DividerDecoration(
                    divider = divider,
                    paddingStart = ResourceUtils.dpToPx(20),
                    paddingEnd = ResourceUtils.dpToPx(20),
                    showDividerAfterLast = true
                )
            }
        // The mapper's output is cast to rows of CollectionItem to match the adapter's type.
        adapter.submitList(
            mapper.toItems(
                section.items,
                if (isAllSection) MappingMode.GENERAL else MappingMode.FILTERED
            ) as List<BindingItem<CollectionItem, *>>
        )
    }

    override fun bindViews(binding: ViewBinding) {
        val binding = binding as DualListBinding
        binding.list.apply {
            adapter = this@NewestEpisodesTabItem.adapter
            RecyclerUtils.setItemDecoration(this, itemDecoration, false)
            // Clears the horizontal padding and keeps the layout's top and bottom padding.
            setPadding(0, paddingTop, 0, paddingBottom)
        }
    }
}
