/*
 * Shows the newest episodes as tabs over a pager, with one page per section. The constructor
 * groups the episodes into sections and gives pagerAdapter one NewestEpisodesTabItem per section
 * before any view exists. bindViews then attaches that adapter to the pager and lets
 * TabLayoutMediator build a tab from each page's section. The shared disposables are passed on to
 * every tab item.
 */
package app.collection.items

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dk.fensanix.core_ui.view.FilterTabView
import app.collection.filter.CollectionItemDiffCallback
import app.collection.tiles.CollectionSection
import pg.TabPagerBinding
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.resources18.LayoutIds
import app.resources8.ViewIds
import io.reactivex.disposables.CompositeDisposable
import app.ui3.PagerHeightAdjuster
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import collection.model.CollectionItem

class NewestEpisodesItem(
    val episodes: List<CollectionItem>,
    val disposables: CompositeDisposable
) : BindingItem<Any?, ViewBinding>(episodes) {
    /**
     * Throws NullPointerException naming the id when tabs or viewPager is missing; the layout root
     * must be a ConstraintLayout.
     */
    object NewestEpisodesViewBinder : (View) -> TabPagerBinding {
        override fun invoke(view: View): TabPagerBinding {
            val tabs = ViewBindings.findChildViewById<TabLayout>(view, ViewIds.tabs)
            if (tabs == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tabs)}")
            }
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, ViewIds.viewPager)
            if (viewPager == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.viewPager)}")
            }
            return TabPagerBinding(
                view as ConstraintLayout,
                tabs,
                viewPager
            )
        }
    }

    override val bindingInitialization: (View) -> ViewBinding = NewestEpisodesViewBinder
    override val layoutId: Int = LayoutIds.item_collection_newest_episodes
    /**
     * This item owns the adapter and fills it once in init, so every bind reuses the same pages.
     */
    val pagerAdapter: ContentListAdapter<Any?> =
        ContentListAdapter(CollectionItemDiffCallback(), 0)

    init {
        // The All tab is always added first, so the pager has at least one page even when episodes
        // is empty.
        val listOfItems = arrayListOf<BindingItem<Any?, *>>()
        val allSection = CollectionSection.All(episodes)
        listOfItems.add(NewestEpisodesTabItem(allSection, disposables))
        // groupBy keeps kinds in the order they first appear. For episodes of kinds VIDEO,
        // ARTICLE, VIDEO the tabs are All (3), Video (2), Article (1).
        val itemsMap = episodes.groupBy { it.kind }
        itemsMap.forEach { (kind, kindEpisodes) ->
            when (kind) {
                CollectionItem.Kind.ARTICLE -> CollectionSection.Article(kindEpisodes)
                CollectionItem.Kind.PERSPECTIVE -> CollectionSection.Perspective(kindEpisodes)
                CollectionItem.Kind.PODCAST, CollectionItem.Kind.LIVE_AUDIO -> CollectionSection.Podcast(kindEpisodes)
                CollectionItem.Kind.VIDEO, CollectionItem.Kind.LIVE_VIDEO -> CollectionSection.Video(kindEpisodes)
                CollectionItem.Kind.BRAIN_BANK -> CollectionSection.RaldeRix(kindEpisodes)
                CollectionItem.Kind.MAGAZINE, CollectionItem.Kind.SYNDICATED_MAGAZINE -> CollectionSection.Magazine(kindEpisodes)
            }.let { listOfItems.add(NewestEpisodesTabItem(it, disposables)) }
        }
        pagerAdapter.submitList(listOfItems)
    }

    override fun bindViews(binding: ViewBinding) {
        val binding = binding as TabPagerBinding
        binding.pager.apply {
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = pagerAdapter
            PagerHeightAdjuster().pager = this
            // Keeps every page attached. ViewPager2 needs a limit of at least 1, and the count is
            // always at least 1 because of the All tab.
            offscreenPageLimit = pagerAdapter.itemCount
        }
        // autoRefresh is true, so tabs are rebuilt when the adapter's data changes.
        // Each tab shows its section's title and item count.
        TabLayoutMediator(binding.tabs, binding.pager, true) { tab, position ->
            val section = pagerAdapter.currentList[position].value as CollectionSection
            tab.customView = FilterTabView(binding.tabs.context).apply {
                setTitle(section.title)
                setCount(section.itemCount)
            }
        }.attach()
    }
}
