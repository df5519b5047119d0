/*
 * Shows a view model's tile group as a spaced list of labeled tiles, or shows an empty view with a
 * retry button when no tile has an action. onViewCreated wires up the adapter and decoration,
 * observes tileGroup, and then asks the view model to load. Later loads come from the retry
 * button, onRefresh and the fragment being shown again, and each new tile group replaces the list.
 * Subclasses choose the view model type and supply each tile's label.
 */
package app.collection.tiles

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.collection.items.CollectionTileItem
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import app.resources18.LayoutIds
import app.resources8.ViewIds
import app.ui2.RecyclerUtils
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import app.io.viewBinding
import collection.model.CollectionTile
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.view.EmptyView
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView
import dk.fensanix.feature_collection.databinding.FragmentTilePageBinding

abstract class TilePageFragment<T : CollectionTilesViewModel> : BaseFragment<T>(LayoutIds.fragment_tile_page) {

    override val binding: FragmentTilePageBinding by viewBinding { fragment ->
        // The root view must be a ContentContainerView holding the empty view and the recycler
        // view, or bind throws naming the missing view.
        FragmentTilePageBinding.bind(fragment.requireRootView())
    }

    override val isHeaderEnabled: Boolean
        get() = true

    override val isBottomNavVisible: Boolean
        get() = true

    /**
     * These are held by the fragment rather than the view, so the same adapter and decoration are
     * reused when the view is recreated.
     */
    private val tileAdapter = ContentListAdapter<CollectionTile>(CollectionDiffCallback(), 0)
    private val itemDecoration = SpacingItemDecoration(ResourceUtils.dpToPx(20), 0, includeEdges = false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.recyclerView.adapter = tileAdapter
        RecyclerUtils.addDecoration(binding.recyclerView, itemDecoration, false)

        observe(viewModel.tileGroup) { tileGroup ->
            val tiles = tileGroup.tiles
            // all returns true for an empty list, so having no tiles also shows the empty view,
            // and so do three tiles that all lack an action.
            val isEmpty = tiles.all { it.action == null }
            binding.emptyView.setVisibleOrGone(isEmpty)
            binding.recyclerView.setVisibleOrGone(!isEmpty)
            // The list is submitted even while the recycler is gone, and getItemLabel is called
            // once per tile on every emission.
            tileAdapter.submitList(tiles.map { CollectionTileItem(it, getItemLabel(it)) })
        }
        binding.emptyView.buttonClickView.setFastClickListener { viewModel.load() }
        viewModel.load()
    }

    abstract fun getItemLabel(collectionTile: CollectionTile): String

    override fun onRefresh() {
        viewModel.load()
    }

    /** Shown again (its tab selected again): the tiles are read anew, as on view creation. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) onRefresh()
    }


}
