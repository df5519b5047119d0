/*
 * Shows one perspective's contents in a RecyclerView and drives a paged progress bar, the back
 * button's tint and a one-time content-view event from scrolling. The view model's items are
 * turned into binding items by PerspectiveItemMapper and submitted to the adapter. scrollOffset
 * accumulates every scroll delta, and updateScrollProgress turns it into per-bar progress using
 * the ranges cached in currentItems. That method is called from the scroll listener and from
 * PerspectiveProgressLayoutListener, which shares the same fields after the first layout that
 * follows a list of more than one item. loadPerspective runs last in onViewCreated, after every
 * observer and listener is in place.
 */
package app.perspective5

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.ActionBus
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import app.model2.PerspectiveContent
import app.model2.PerspectiveContent.ContentType
import app.model2.PerspectiveContent.Info
import app.perspective.details.PerspectiveDetailsHeader
import io.reactivex.disposables.CompositeDisposable
import app.ui2.replaceItemDecoration as addDecoration
import app.ui2.appContext
import app.ui2.getDimensionPixelSize as dimenPixelSize
import app.ui2.dp
import app.ui2.getParcelableCompat
import app.ui2.screenSize
import app.ui2.withAlpha
import app.ui3.setFastClickListener
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import app.io.viewBindingOf as viewBinding
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.FragmentPerspectiveDetailsBinding
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import perspective.PerspectiveInfo
import feature.perspective.PerspectiveDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt

class PerspectiveDetailsFragment : BaseFragment<PerspectiveViewModel>(R.layout.fragment_perspective_details), PerspectiveDetailsHeader.PerspectiveInfoItemCallback {

    override val binding: FragmentPerspectiveDetailsBinding by viewBinding(FragmentPerspectiveDetailsBinding::bind)
    private val subscriptions = CompositeDisposable()
    /**
     * Running sum of all dy values seen by the scroll listener, used as the list's vertical
     * position when matched against the ranges in currentItems.
     */
    var scrollOffset = 0
    /**
     * Scroll-offset ranges filled lazily, one per bar. Entry i belongs to adapter position i + 1
     * and is added the first time that position or a later one is last visible.
     */
    val currentItems = arrayListOf<IntRange>()

    /**
     * The view model receives the URL, a placeholder header and both colors from the arguments; a
     * missing ARG_PERSPECTIVE_INFO makes the !! throw.
     */
    override val viewModel: PerspectiveViewModel by viewModel {
        parametersOf(
            requireArguments().getString("ARG_URL"),
            requireArguments().getParcelableCompat("ARG_PERSPECTIVE_INFO", PerspectiveInfo.Data::class.java)!!.let { info ->
                // Until the page is loaded, the header shows what the action told: the title and
                // the blur hash of the page's image.
                Info(
                    id = "",
                    title = info.title,
                    description = "",
                    media = Media.Image(url = "", blurHash = info.blurHash),
                    shareAction = null,
                    podcastCount = 0,
                    videoCount = 0,
                    articleCount = 0,
                    raldeRixCount = 0,
                    favouriteUrl = null,
                    isFavourite = false
                )
            },
            requireArguments().getInt("ARG_PRIMARY_COLOR"),
            requireArguments().getInt("ARG_SECONDARY_COLOR")
        )
    }

    override fun render(state: ScreenState) {
        binding.baseStatesLayout.onBindingReady(state)
    }

    /**
     * Lazy, so viewModel.errorHandler is first read when the first items list arrives rather than
     * at construction.
     */
    private val itemMapper by lazy { PerspectiveItemMapper(this, subscriptions, viewModel.errorHandler) }
    private val adapter = ContentListAdapter<PerspectiveContent>(PerspectiveDiffCallback(), 0)
    /**
     * Used both by the item decoration and as the gap added between chained ranges in
     * updateScrollProgress, so the two stay in step.
     */
    private val spacing = dp(5)
    private val spacingDecoration = SpacingItemDecoration(spacing, 0, false)

    override fun onDestroyView() {
        // clear disposes the item subscriptions but leaves the CompositeDisposable usable, so the
        // mapper holding it can add to it again after the view is recreated.
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            baseStatesLayout.onBindingReady(ScreenState.Loading)
            recyclerView.run {
                adapter = this@PerspectiveDetailsFragment.adapter
                setHasFixedSize(true)
                itemAnimator = null
                addDecoration(spacingDecoration, false)
                // The list stays invisible until the first items list is submitted, where it is
                // faded in.
                alpha = 0f
                setBackgroundColor(withAlpha(0.4, viewModel.primaryColor))
            }
            contentContainer.setBackgroundColor(withAlpha(0.4, viewModel.primaryColor))
            progressView.run {
                progressBackgroundColor = appContext.getColor(R.color.background_50)
                progressColor = withAlpha(0.9, Color.WHITE)
            }
            backButton.setFastClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            viewModel.run {
                observe(banner) {
                    stickyBanner.setData(it as? Banner.Sticky)
                }
                observe(items) {
                    adapter.submitList(itemMapper.createItems(it, viewModel.primaryColor, viewModel.secondaryColor))
                    recyclerView.animate().alpha(1f).start()
                    // The bars only appear once there is at least one content besides the header.
                    if (it.size > 1) {
                        // No children means the bars are not built yet; the listener removes
                        // itself after one layout, so later emissions do not add it again once
                        // bars exist.
                        if (progressView.childCount == 0) root.addOnLayoutChangeListener(
                            PerspectiveProgressLayoutListener(binding, it, this@PerspectiveDetailsFragment)
                        )
                    }

                }
            }

            baseStatesLayout.errorState.retryButton.setFastClickListener {
                viewModel.loadPerspective()
            }

            // Keep the progress bar and back button below the status bar
            Insetter.builder()
                .margin(windowInsetTypesOf(statusBars = true), Side.TOP)
                .build()
                .apply {
                    applyToView(progressView)
                    applyToView(backButton)
                }

            val screenWidth = screenSize.widthPx
            val horizontalSpacing = dimenPixelSize(R.dimen.perspective_horizontal_spacing)
            // Header height from screen width; for example a 1080 px width and 60 px spacing gives
            // 1020 / 0.8333… = 1224 px.
            val headerHeight = (screenWidth - horizontalSpacing) / 0.8333333333333334

            val transparentBackground = appContext.getColor(android.R.color.transparent)
            val opaqueBackground = appContext.getColor(R.color.background_50)
            backButton.background.setTint(transparentBackground)
            // Once a positive offset has been seen, later callbacks also run at offset zero or
            // below, so progress and tint return to their start values when scrolled back to the
            // top.
            var scrolled = false
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dy
                    if (scrollOffset > 0 || scrolled) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        updateScrollProgress(layoutManager, currentItems)
                        // Fade the back button background in as the header scrolls out of view
                        val button = binding.backButton
                        // The tint ramps from transparent at cut to opaque at end; with header
                        // 1224 and button 100, cut is 1024, end is 1124, and offset 1074 gives
                        // 0.5.
                        val cut = headerHeight - button.height * 2
                        val end = headerHeight - button.height
                        val current = (scrollOffset - cut) / (end - cut)
                        button.background.setTint(ColorUtils.blendARGB(transparentBackground, opaqueBackground, current.toFloat().coerceIn(0f, 1f)))
                        // Track a content view once half of the perspective's contents have been scrolled past
                        val perspective = viewModel.content
                        if (perspective != null) {
                            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                            // For example, 7 contents give 4, which is compared with an adapter
                            // position where the header sits at 0.
                            val halfContentCount = ceil(perspective.items.size / 2f).toInt()
                            if (!viewModel.contentViewTracked && firstVisiblePosition >= halfContentCount) {
                                viewModel.tracker.getContentViewState(ContentView(perspective.id, Date()))?.let {
                                    viewModel.compositeDisposable.add(it)
                                }
                                // Set even when getContentViewState returns null, so the event is
                                // attempted at most once per view model.
                                viewModel.contentViewTracked = true
                            }
                        }
                        scrolled = true
                    }
                }
            })
            viewModel.loadPerspective()
        }
    }

    /**
     * Bar i covers adapter position i + 1, since position 0 is the header.
     */
    fun updateScrollProgress(layoutManager: LinearLayoutManager, currentItems: ArrayList<IntRange>) {
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // Nothing visible (NO_POSITION is -1) or only the header, so the first bar shows empty.
        if (lastVisiblePosition <= 0) {
            binding.progressView.setBarProgress(0f, 0)
            return
        }
        val currentItemIndex = lastVisiblePosition - 1
        // A range is only computed the first time a position is last visible, and positions skipped
        // since the previous callback are filled first, so ranges are added in order.
        if (currentItems.getOrNull(currentItemIndex) == null) {
            // Fills every missing position up to the last visible one and stops at the first
            // position with no attached view, leaving the rest to a later call.
            for (position in currentItems.size + 1..lastVisiblePosition) {
            layoutManager.findViewByPosition(position)?.run {
                val useHeight = (height / 2.0).roundToInt()
                val lastHeight = binding.recyclerView.height
                val start: Int
                val end: Int
                // The first range is placed from the header's height and the list's height, e.g.
                // list 2000, header 1224, item 600: useHeight 300, start 300 − 776 = −476, end 600
                // − 476 = 124.
                if (currentItems.isEmpty()) {
                    val lastItemHeight = layoutManager.findViewByPosition(position - 1)?.height ?: 0
                    start = when {
                        lastHeight < lastItemHeight -> useHeight + (lastItemHeight - lastHeight)
                        else -> useHeight - (lastHeight - lastItemHeight)
                    }
                    end = when {
                        // With only the header and one content, the single range is half the item
                        // long.
                        adapter.itemCount == 2 -> useHeight + start
                        else -> height + start
                    }
                } else {
                    // Each later range starts where the previous one ended and spans the spacing
                    // plus the item height, or half the height for the final adapter position;
                    // e.g. 124 with spacing 15 and height 600 gives 124..739.
                    start = currentItems.last().last
                    end = spacing + start + (if (position == adapter.itemCount - 1) useHeight else height)
                }
                currentItems.add(start..end)
            } ?: break
            }
        }

        // Neighbouring ranges share their end points, so find takes the earlier one; e.g. offset
        // 431.5 in 124..739 gives progress 0.5 on that bar.
        currentItems.find { it.contains(scrollOffset) }?.let { current ->
            val progress = (scrollOffset - current.first) / (current.last - current.first).toDouble()
            val index = currentItems.indexOf(current)
            binding.progressView.setBarProgress(progress.toFloat(), index)
        } ?: run {
            // Above the first range the first bar is empty; past the last cached range the bar for
            // the last visible position is filled.
            if (scrollOffset < currentItems.first().first) {
                binding.progressView.setBarProgress(0f, 0)
            } else if (scrollOffset > currentItems.last().last) {
                binding.progressView.setBarProgress(1f, currentItemIndex)
            }
        }
    }

    override fun onContentTypeSelected(contentType: ContentType) {
        viewModel.run {
            // Before any items arrive, an empty list is posted.
            val options = items.value?.filter { item -> item.perspectiveContent.type == contentType } ?: emptyList()
            ActionBus.post(PerspectiveDestination.OpenFilteredPerspective(options, contentType, primaryColor, secondaryColor))
        }
    }
}
