/*
 * Shows the history screen by turning each HistoryPage emitted by the view model's pageState into
 * a flat list: one HistoryHeaderItem per frame, followed by that frame's mapped items. The adapter
 * and the spacing decoration both receive this same list, so their positions match. The toolbar
 * menu item runs DeleteHistoryAction, which checks the item; the next page emission unchecks it
 * and shows it only when there is content. The empty view's button switches to the collection tab,
 * and back pops the parent back stack.
 */
package app.history2

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.collection.tiles.CollectionItemMapper
import app.collection.tiles.ItemViewType
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.io.viewBinding
import podcast.domain.PlayerRepository
import app.resources18.LayoutIds
import io.reactivex.disposables.CompositeDisposable
import app.ui2.RecyclerUtils as RecyclerViewUtils
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import actions.ActionEvent
import bus.ActionBus
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.feature_collection.databinding.FragmentHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import dev.chrisbanes.insetter.applyInsetter

class HistoryFragment : BaseFragment<HistoryViewModel>(LayoutIds.fragment_history) {

    override val viewModel: HistoryViewModel by viewModel()
    override val binding: FragmentHistoryBinding by viewBinding { fragment: BaseFragment<*> ->
        FragmentHistoryBinding.bind(fragment.requireContentView())
    }

    override val shouldShowToolbar: Boolean = true

    private val historyAdapter = ContentListAdapter<Any>(0)

    private val headerDecoration = HistorySpacingDecoration()

    private val disposables = CompositeDisposable()
    /**
     * Resolved from Koin's global context when the fragment is constructed, so Koin must already
     * be started by then.
     */
    private val historyRepository = GlobalContext.get().get<PlayerRepository>()
    /**
     * The mapper shares the fragment's disposables, so whatever it subscribes is cancelled in
     * onDestroyView.
     */
    private val historyController =
        CollectionItemMapper(disposables, historyRepository)

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the container stays usable if the view is created
        // again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.recyclerView.adapter = historyAdapter
        RecyclerViewUtils.setup(binding.recyclerView, headerDecoration, false)
        binding.toolbar.showMenuItem(false)

        observe(viewModel.pageState) { historyListPage ->
            binding.emptyView.setVisibleOrGone(historyListPage.frames.isEmpty())

            val items = mutableListOf<Any>()
            historyListPage.frames.forEach { frame ->
                items.add(HistoryHeaderItem(frame.label))
                items.addAll(historyController.toItems(frame.items, ItemViewType.GENERAL))
            }
            // The decoration reads this list by adapter position, so it must be the same list
            // submitted below.
            headerDecoration.items = items
            historyAdapter.submitList(items as List<BindingItem<Any, *>>)
            // Each frame adds a header, so items is empty exactly when frames is, which keeps the
            // menu item in step with the empty view.
            binding.toolbar.showMenuItem(items.isNotEmpty())
            // Resets the checked state that DeleteHistoryAction sets before a delete starts.
            binding.toolbar.isMenuItemChecked = false
        }
        binding.emptyView.buttonClickView.setFastClickListener { goToCollection() }
        binding.toolbar.setNavigationButtonOnClickListener(this::onBackPressed)
        binding.toolbar.setMenuOnClickListener(this::onDeleteHistoryMenuSelected)

        // The toolbar has no height until it is laid out, so the content offset may have to wait for it.
        if (ViewCompat.isLaidOut(binding.toolbar) && !binding.toolbar.isLayoutRequested) {
            layoutConfig.topOffset = binding.toolbar.height
        } else {
            binding.toolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first, so the offset is set only once, from the first layout
                    // after registration.
                    v.removeOnLayoutChangeListener(this)
                    layoutConfig.topOffset = binding.toolbar.height
                }
            })
        }

        // Apply window insets to the toolbar.
        binding.toolbar.applyInsetter {
            type(WindowInsetsCompat.Type.systemBars()) {
                padding(top = true)
            }
        }
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    private fun goToCollection() = ActionBus.post(ActionEvent(Action.AppTab(AllerTab.COLLECTION)))

    private fun onDeleteHistoryMenuSelected() {
        DeleteHistoryAction(this).invoke()
    }
}
