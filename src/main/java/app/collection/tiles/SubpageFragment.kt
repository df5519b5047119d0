/*
 * Shows a titled list page for a SubpageViewModel. Each page posted to the view model's items
 * LiveData is mapped to binding items and submitted to the adapter. The empty view is toggled, and
 * a divider is tinted by the first item's kind. Subclasses supply the click listener and may
 * enable swipe. Swipe attaches an ItemTouchHelper once the root is laid out, and SwipeActions
 * sends a completed swipe to that same listener. The CompositeDisposable shared with the item
 * mapper is cleared in onDestroyView.
 */
package app.collection.tiles

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.collection.items.CollectionDiffCallback
import app.collection.items.SwipeDragCallback
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.ui2.ColorMath
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.FragmentSubpageBinding
import collection.model.CollectionItem
import org.koin.core.context.GlobalContext
import podcast.domain.PlayerRepository
import io.reactivex.disposables.CompositeDisposable
import app.io.viewBinding
import dev.chrisbanes.insetter.applyInsetter

abstract class SubpageFragment<T : SubpageViewModel> : BaseFragment<T>(R.layout.fragment_subpage) {

    override val binding: FragmentSubpageBinding by viewBinding { fragment: BaseFragment<*> ->
        FragmentSubpageBinding.bind(fragment.requireContentView())
    }

    /**
     * This is public because SwipeActions reads the item at a swiped position from it.
     */
    val adapter = ContentListAdapter<CollectionItem>(CollectionDiffCallback(), 0)
    private val disposables = CompositeDisposable()

    private val repository = GlobalContext.get().get<PlayerRepository>()
    /**
     * The mapper shares the disposables container, which onDestroyView clears.
     */
    protected val itemMapper = CollectionItemMapper(disposables, repository)
    private var itemDecoration: DividerDecoration? = null

    /**
     * SwipeActions calls this with the swiped row's CollectionItem.
     */
    abstract val itemClickListener: (CollectionItem) -> Unit

    protected open val isSwipeEnabled: Boolean
        get() = false

    override fun isToolbarEnabled(): Boolean = true

    /**
     * This is an empty string when there are no arguments or no title key.
     */
    private val title by lazy {
        arguments?.getString(Args.TITLE).orEmpty()
    }

    /**
     * It is lazy because requireContext only works once the fragment is attached. It is built on
     * the first attach.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(SwipeDragCallback(requireContext(), SwipeActions(this)))
    }

    override fun onScreenStateChanged(state: BaseViewModel.ScreenState) {
        binding.toolbar.setShown(state == BaseViewModel.ScreenState.Ready)
    }

    override val isPullToRefreshEnabled: Boolean
        get() = false

    override fun onDestroyView() {
        disposables.clear()
        // Resetting this lets the next view build a fresh divider on its first non-empty page.
        itemDecoration = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the base layout has its own toolbar, it gets the same title as the binding toolbar.
        view.findViewById<AllerToolbar>(R.id.baseToolbar)?.setTitle(title)
        with(binding) {
            toolbar.setTitle(arguments?.getString(Args.TITLE).orEmpty())
            toolbar.setIsMainToolbar(false)
            toolbar.setNavigationButtonOnClickListener { activity?.onBackPressed() }
            toolbar.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }

            recyclerView.adapter = adapter

            if (isSwipeEnabled) {
                // If the root is already laid out with no pending layout, the helper attaches now.
                // Otherwise it waits for the next layout pass.
                if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) onTouchSwiped(recyclerView)
                else root.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int,
                            right: Int, bottom: Int, oldLeft: Int,
                            oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            // The listener removes itself first, so one layout pass attaches the
                            // helper only once.
                            v.removeOnLayoutChangeListener(this)
                            onTouchSwiped(recyclerView)
                        }
                    },
                )
            }

            observe(viewModel.items) { page ->
                val items = page.items

                // The divider is built once per view, on the first non-empty page. Its colour stays fixed
                // even if later pages hold other item kinds.
                if (items.isNotEmpty() && itemDecoration == null) {
                    recyclerView.invalidateItemDecorations()
                    // For example, if the first item is a Magazine, the divider uses
                    // icon_magazine. Unlisted kinds fall back to secondary.
                    val brandColor = when (items.first()) {
                        is CollectionItem.Article -> R.color.icon_article
                        is CollectionItem.RaldeRix -> R.color.icon_ralderix
                        is CollectionItem.PerspectiveContent -> R.color.icon_perspective
                        is CollectionItem.Magazine, is CollectionItem.MagazineSeries -> R.color.icon_magazine
                        is CollectionItem.PodcastEpisode2, is CollectionItem.TordaRex -> R.color.icon_podcast
                        is CollectionItem.VideoEpisode, is CollectionItem.VideoSeries -> R.color.icon_video
                        else -> R.color.secondary
                    }

                    val divider = ResourceUtils
                        .getDrawable(R.drawable.divider)
                        .apply { setTint(ColorMath.withAlpha(0.2, ResourceUtils.context.getColor(brandColor))) }

                    itemDecoration = DividerDecoration(
                        divider,
                        paddingStart = ResourceUtils.dp(20),
                        paddingEnd = ResourceUtils.dp(20),
                        showDividerAfterLast = true,
                    )

                    // Added beside the swipe helper, which may be attached before the first page.
                    recyclerView.addItemDecoration(itemDecoration!!)
                }

                // The empty view follows the raw page, before mapping.
                emptyView.setVisibleOrGone(items.isEmpty())
                adapter.submitList(itemMapper.toItems(items, ItemViewType.FILTERED) as List<BindingItem<CollectionItem, *>>)
            }

            // The empty view's button retries the load. The load also runs once on each view
            // creation.
            setFastClickListener({ viewModel.load() }, emptyView.buttonClickView)
            viewModel.load()
        }
    }

    override fun onReload() {
        viewModel.load()
    }

    private fun onTouchSwiped(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        internal object Args {
            const val TITLE = "arg_page_title"
        }
    }
}
