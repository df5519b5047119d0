/*
 * Shows the collection page as one list: a newest-episodes row when there are items, then cells
 * for the first module group, then a connectivity banner. Each value published on the view model's
 * collectionState rebuilds the whole list, its spacing items and the empty view. render records
 * the error state and hides the empty view while loading or failing. The collection observer reads
 * that flag, so the empty view never shows over an error. Scrolling blends in a toolbar
 * background. The retry button reloads, and the empty-view button dispatches the favourites page
 * action. The shared subscriptions are cleared when the view goes away.
 */
package app.collection.tiles

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.io.viewBinding
import app.ui3.setFastClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.FragmentCollectionBinding
import dk.fensanix.feature_modules.ui.AllerModuleMapper
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.collection.items.BannerItem2
import app.collection.items.ItemSpacingDecoration
import app.collection.items.NewestEpisodesItem
import collection.model.CollectionItem
import sections.SectionMapper as ModuleAdapter
import network.NetworkMonitor
import app.decor.BindingItem
import app.decor.ContentListAdapter
import io.reactivex.disposables.CompositeDisposable
import app.ui2.replaceItemDecoration as addDecoration
import app.ui2.appContext
import app.ui2.dpToPx
import app.ui2.screenSize
import actions.ActionDispatcher
import dk.fensanix.shared_entities.domain.Action
import app.ui2.setVisibleOrGone

class CollectionFragment : BaseFragment<CollectionViewModel>(R.layout.fragment_collection) {

    override val viewModel: CollectionViewModel by viewModel()

    override val binding: FragmentCollectionBinding by viewBinding { fragment: BaseFragment<*> ->
        FragmentCollectionBinding.bind(fragment.contentView())
    }

    /**
     * Shared with the module mapper and the newest-episodes item. clear() disposes them with each
     * view but keeps the container usable for the next view.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Written by render and read by the collection observer. A failed load publishes an empty
     * page, and this flag keeps the empty view hidden for it.
     */
    private var isErrorState = false
    /**
     * Running sum of the vertical deltas from onScrolled, used as the distance scrolled from the
     * top.
     */
    private var scrollOffset: Int = 0
    /**
     * Its items are replaced with every new page, so the spacing follows the list currently shown.
     */
    private val listHolder = ItemSpacingDecoration()
    private val adapter = ContentListAdapter<Any>(ItemDiffCallback(), 0)

    /**
     * Created in onViewCreated because viewLifecycleOwner exists only after the view is created,
     * and each new view has its own owner. It is first read inside the collection observer.
     */
    private lateinit var moduleAdapter: ModuleAdapter<AllerModule, ModuleCellViewModel<ViewBinding>>
    /**
     * Lazy because it needs a context. isConnected is read each time a page is built, so the
     * banner reflects connectivity at that moment.
     */
    private val userProvider by lazy {
        NetworkMonitor(requireContext())
    }

    private companion object {
        /**
         * 250dp converted to pixels once. Scrolling this far blends the toolbar background fully.
         */
        private val scrollThreshold = 250.dpToPx()
    }

    override fun render(state: BaseViewModel.ScreenState) {
        isErrorState = state is BaseViewModel.ScreenState.Error
        // Hides the empty view on loading or error. Otherwise its visibility is left to the
        // collection observer.
        if (isErrorState || state == BaseViewModel.ScreenState.Loading) binding.emptyView.setVisibleOrGone(false)
        binding.baseStatesLayout.onBindingReady(state)
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moduleAdapter = ModuleAdapter(
            AllerModuleMapper(
                screenSize,
                subscriptions,
                false,
                viewLifecycleOwner
            )
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDecoration(listHolder, false)
        // Fades the toolbar background in while the list is scrolled down.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                // The factor is the offset over the threshold, clamped to 0..1. For example, with
                // a 750px threshold, scrolling 375px gives 0.5, a half blend, and anything past
                // 750px stays at 1.
                val factor = (scrollOffset.toFloat() / scrollThreshold).coerceIn(0f, 1f)
                val background =
                    ColorUtils.blendARGB(
                        Color.TRANSPARENT,
                        appContext.getColor(R.color.background_transparent),
                        factor
                    )
                // A new drawable is set on every scroll event, with the blended colour.
                binding.toolbarBackground.background = ColorDrawable(background)
            }
        })
        setFastClickListener({ reload() }, binding.baseStatesLayout.errorState.retryButton)
        observe(viewModel.collectionState) { page ->
            val modules = moduleAdapter.map(page.sections)
            val moduleCells = modules.groups
                .firstOrNull()
                ?.items?.map {
                    ModuleCellBridgeItemView(it)
                }.orEmpty()
            val items = mutableListOf<BindingItem<*, *>?>().apply {
                // Null when there are no collection items, and the null is removed by
                // filterNotNull below.
                add(page.collectionItems.takeIf(List<CollectionItem>::isNotEmpty)?.let { items ->
                    NewestEpisodesItem(items, subscriptions)
                })
                addAll(moduleCells)
                // The banner is always added last, so the submitted list always has at least one
                // item.
                add(BannerItem2(userProvider.isConnected))
            }.filterNotNull()

            listHolder.items = items
            // The first page follows the empty one (the banner alone): the list would keep the
            // banner as its anchor and open scrolled to its end once the page is taller than the
            // screen, so it starts from the top.
            val list = binding.recyclerView
            val fromEmpty = adapter.itemCount <= 1
            // The callback runs once the new list is committed, so scrolling to 0 sees the new
            // items. For example, if the adapter held only the banner and now gets ten items, it
            // jumps to the top.
            adapter.submitList(items as List<BindingItem<Any, *>>) { if (fromEmpty) list.scrollToPosition(0) }
            // Judged from the page data, not the built list, because the banner is present even
            // for an empty page.
            val isEmpty = page.collectionItems.isEmpty() && page.sections.isEmpty()
            binding.emptyView.setVisibleOrGone(isEmpty && !isErrorState)
            // An empty page wraps the list to the banner's height. Any content makes it fill its
            // parent.
            binding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = if (isEmpty) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        setFastClickListener({
            ActionDispatcher.dispatch(Action.FavouritesPage())
        }, binding.emptyView.buttonClickView)
        // Runs on every view creation, so each new view triggers a fresh load.
        viewModel.loadCollection()
    }

    /**
     * Also wired to the retry button above.
     */
    override fun reload() = viewModel.loadCollection()

    override fun scrollToTop() {
        // Skips scrolling when the adapter is missing or holds no items.
        with(binding.recyclerView) { if ((adapter?.itemCount ?: 0) != 0) smoothScrollToPosition(0) }
    }

}
