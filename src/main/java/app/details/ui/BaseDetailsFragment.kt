/*
 * An abstract details screen: the base class owns a collapsing app bar, an info block, an optional
 * embedded perspective card and a list of related modules, and subclasses supply the header view,
 * its icons and the favourite and download buttons. Content arrives through the view model's live
 * data, and each emission rebinds the header, the info rows, the card and the module list. While
 * the app bar scrolls, updateHeaderOnScroll reads scrollOffset to move and fade the collapsed
 * title, recolour the toolbar icons and pick the status bar icon style. View-bound state is torn
 * down in onDestroyView so the same fragment instance can build a fresh view later.
 */
package app.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.distinctUntilChanged

import com.google.android.material.appbar.AppBarLayout

import detailsbinding.DetailsBinding
import ui.binding.EpisodeItemBinding
import app.screen.Screen

import actions.ActionDispatcher
import app.collection.items.ActionClickListener

import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import dk.fensanix.feature_modules.ui.AllerModuleMapper
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import dk.fensanix.feature_modules.ui.spacing.ModulePageItemDecoration
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import dk.fensanix.shared_entities.domain.modules.AllerModule

import app.ui2.ResourceUtils
import app.ui2.DateFormatting
import app.ui2.Screen as ModuleScreen
import app.ui2.setInvisibleOrGone
import app.ui2.setTint
import app.ui2.setVisibleOrGone
import app.ui2.replaceItemDecoration
import dk.fensanix.core_ui.view.PerspectiveEmbeddedView
import app.ui2.withAlpha

import app.ui3.setFastClickListener

import app.io.viewBinding
import app.decor.ContentListAdapter
import io.reactivex.disposables.CompositeDisposable
import sections.SectionMapper
import app.resources18.Integers
import app.resources18.ColorIds
import app.resources21.DimenIds
import app.resources18.Fonts as FontIds
import app.resources18.LayoutIds
import app.resources21.StringResources
import app.resources21.ViewIds

/**
 * Header is the concrete Screen type that bindHeader receives after a cast of the content's
 * header.
 */
abstract class BaseDetailsFragment<ViewModel : DownloadViewModel, Header : Screen> :
    BaseFragment<ViewModel>(LayoutIds.base_fragment_details) {

    /**
     * Binds against the fragment's root view, so it only works while a view exists.
     */
    override val binding: DetailsBinding by viewBinding { fragment -> DetailsBinding.bind(fragment.requireRootView()) }

    /**
     * Shared with the module mapper and cleared, not disposed, in onDestroyView, so it can take
     * new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read by updateHeaderOnScroll. At -1 it is below any non-negative threshold, so the title
     * keeps its collapsed-state margin at alpha 0 and the progress clamps to 0.
     */
    var scrollOffset = -1
    private val showsModules = true
    /**
     * Lives as long as the fragment: it is attached in onViewCreated and detached in
     * onDestroyView.
     */
    private val modulesAdapter = ContentListAdapter<AllerModule>(0)
    /**
     * Holds a Lazy, so the mapper is built on first use inside the content observer, after
     * viewLifecycleOwner is available.
     */
    private var moduleMapper = newModuleMapper()

    /**
     * Each call returns a new unevaluated Lazy; onDestroyView swaps one in so the next view gets a
     * mapper tied to its own lifecycle owner.
     */
    private fun newModuleMapper() = lazy {
        SectionMapper(AllerModuleMapper(ModuleScreen(requireActivity()), disposables, lifecycleOwner = viewLifecycleOwner))
    }

    /**
     * Its items are replaced with each new list of section cells, so it spaces the rows that the
     * adapter shows.
     */
    private val itemDecoration: ModulePageItemDecoration = ModulePageItemDecoration(SpacingType.EXPLORE)

    abstract fun getFavouriteButton(): ControlAnimatedButton?

    abstract fun getPlayIconRes(): Int
    abstract fun getIconTintColorRes(): Int

    private val headerEnabled = true
    /**
     * Defaults to showsModules, which is fixed at true; subclasses override this to leave the info
     * block unfilled.
     */
    open fun showsInfo() = showsModules
    open fun getHeaderBinding(): EpisodeItemBinding? = null
    open fun getDownloadButton(): ControlAnimatedButton? = null
    abstract fun onProgressChanged(progress: Float)

    abstract fun createHeader(layoutInflater: LayoutInflater, container: FrameLayout): ConstraintLayout
    abstract fun bindHeader(content: Header)

    override val isHeaderEnabled: Boolean get() = headerEnabled

    fun updateHeaderOnScroll(
        collapsingTranslationMap: Int,
        collapsingTranslationAlpha: Int,
    ) {
        // Title
        val minMargin = ResourceUtils.getDimen(DimenIds.details_toolbar_title_top_margin_collapsed_state)
        // Below collapsingTranslationMap the title stays at the collapsed margin and is fully
        // transparent.
        val (topMarginPx, alpha) = if (scrollOffset < collapsingTranslationMap) {
            minMargin.toInt() to 0f
        } else {
            val progressRange = ResourceUtils.dp(50).toFloat()
            // With collapsingTranslationMap 100, scrollOffset 125 and a 50px range, rawProgress is
            // 0.5, so the margin halves and the alpha is 0.5.
            val rawProgress = ((scrollOffset - collapsingTranslationMap) / progressRange)

            val calculatedMargin = ((1 - rawProgress) * minMargin).toInt()
            // Past one full range (scrollOffset 175 gives rawProgress 1.5) the computed margin
            // turns negative and is clamped to 0.
            val finalMargin = if (calculatedMargin < 0) 0 else calculatedMargin
            finalMargin to rawProgress
        }

        val prevProgress = binding.collapsedToolbarTitle
        val titleParams = prevProgress.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.topMargin = topMarginPx
        prevProgress.layoutParams = titleParams
        prevProgress.alpha = alpha

        // A separate 0-to-1 fraction over the whole collapse distance; it drives both the status
        // bar style and the icon colour at the same 0.6 threshold.
        val progress = (scrollOffset.toFloat() / collapsingTranslationMap).coerceIn(0f, 1f)
        applyProgress(progress, threshold = 0.6f)

        val iconColor = if (progress > 0.6f) ResourceUtils.context.getColor(ColorIds.text_primary) else ResourceUtils.context.getColor(
            ColorIds.white
        )

        binding.backButton.setTint(iconColor)
        binding.shareButton.setTint(iconColor)

        val bg = binding.collapsedToolbarBackground
        // The toolbar background fades in over 20dp once scrollOffset passes
        // collapsingTranslationAlpha; for example, 10dp past it gives alpha 0.5.
        bg.alpha =
            if (scrollOffset < collapsingTranslationAlpha) 0f
            else ((scrollOffset - collapsingTranslationAlpha).toFloat() / ResourceUtils.dp(20))
    }

    /**
     * Past the threshold the collapsed toolbar is light, so the status bar gets dark icons.
     */
    private fun applyProgress(progress: Float, threshold: Float) {
        updateLightStatusBars(progress > threshold)
    }

    open fun bindTitles(headers: Screen, subtitleText: String) {
        // Subclasses without a header binding skip all title binding.
        val binding = getHeaderBinding() ?: return

        val episodeTitle = headers.title
        binding.title.text = episodeTitle
        binding.playButton.setText(StringResources.common_play)
        binding.contentTypeIcon.setImageResource(getPlayIconRes())
        binding.contentTypeIcon.setTint(ResourceUtils.context.getColor(getIconTintColorRes()))


        val subtitle = subtitleText
        binding.subtitle.text = subtitle
        binding.subtitle.typeface = resources.getFont(FontIds.lato_bold)
        binding.subtitle.setTextColor(ResourceUtils.context.getColor(ColorIds.text_primary))

        binding.description.setInvisibleOrGone(false)
    }


    /**
     * Final so every subclass gets its header inflated into headerContainer; the layout that
     * createHeader returns is not used here.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // When the superclass returns no view, no header is created.
        rootView?.let { createHeader(inflater, it.findViewById(ViewIds.headerContainer)) }
        return rootView
    }

    /**
     * Order matters: the adapter is detached and the mapper reset before super tears the view
     * down, so nothing keeps the old view or its lifecycle owner.
     */
    override fun onDestroyView() {
        disposables.clear()
        getFavouriteButton()?.release()
        binding.modules.adapter = null
        moduleMapper = newModuleMapper()
        super.onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
        val initialProgress = binding.root
        // If the root is already laid out with no pending layout, the progress is applied now;
        // otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(initialProgress) && !initialProgress.isLayoutRequested) {
            // Assigning the property to itself runs its setter again with the stored value before
            // the subclass is told about it.
            viewModel.progress = viewModel.progress
            onProgressChanged(viewModel.progress)
        } else {
            initialProgress.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    // Removed on the first call so the progress is applied once per resume.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.progress = viewModel.progress
                    onProgressChanged(viewModel.progress)
                }
            })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated.
        viewModel.refresh(true)

        observe(viewModel.contentLiveData) { content ->
            bindHeader(content.header as Header)
            binding.collapsedToolbarTitle.text = content.header.title

            // Each emission replaces the click listener, so it always dispatches the latest share
            // action, or does nothing when that action is null.
            setFastClickListener({ content.shareAction?.let { ActionDispatcher.dispatch(it) } }, binding.shareButton)

            if (showsInfo()) {
                binding.itemDescription.text = content.description

                val duration: Int? = content.duration
                content.duration?.let { binding.duration.text = DateFormatting.formatDuration(it) }
                // Each value and its label are shown or hidden together, based on whether that
                // field is null.
                binding.duration.setVisibleOrGone(duration != null)
                binding.durationLabel.setVisibleOrGone(duration != null)

                val date: String? = content.date
                binding.date.text = date
                binding.date.setVisibleOrGone(date != null)
                binding.dateLabel.setVisibleOrGone(date != null)


                val producedBy: String? = content.producedBy
                binding.producedBy.text = producedBy
                binding.producedBy.setVisibleOrGone(producedBy != null)
                binding.producedByLabel.setVisibleOrGone(producedBy != null)

                // The see-all action is read from the current content on each click and dispatched
                // only when present.
                setFastClickListener({ content.seriesAction?.let { ActionDispatcher.dispatch(it) } }, binding.seeAllButtonBackground)
            } else {
                binding.infoContainer.setInvisibleOrGone(false)
            }


            val perspective: PerspectiveEmbedded? = content.perspective
            if (perspective != null) {
                // The cast gives access to the card's inner binding.
                val prevProgress = (binding.perspective as PerspectiveEmbeddedView).binding

                // The card background is the accent colour at 20% alpha, and the overlay uses the
                // full accent colour.
                val tintColorWithAlpha = withAlpha(0.2, perspective.accentColor)
                prevProgress.contentLayout.setBackgroundColor(tintColorWithAlpha)
                prevProgress.bookmarkIcon.setInvisibleOrGone(false)

                prevProgress.mediaView.bind(perspective.media)

                prevProgress.overlayView.setBackgroundColor(perspective.accentColor)
                prevProgress.headlineText.text = perspective.overline
                prevProgress.summaryText.text = perspective.title


                prevProgress.imageView.setVisibleOrGone(perspective.hasArticles)
                prevProgress.shareIcon.setVisibleOrGone(perspective.hasPodcasts)
                prevProgress.menuIcon.setVisibleOrGone(perspective.hasVideos)
                prevProgress.badgeIcon.setVisibleOrGone(perspective.hasBrainBites)
                val maxVisibleIcons = ResourceUtils.getInteger(Integers.perspective_type_icons_max_before_wrap)
                val totalVisibleCount = listOf(
                    perspective.hasArticles,
                    perspective.hasPodcasts,
                    perspective.hasVideos,
                    perspective.hasBrainBites
                ).count { it }

                // Four flags can be true; if the resource limit is 3 and all four are set, the
                // count of 4 exceeds it and the short wrap is used.
                val exceedsThreshold = totalVisibleCount > maxVisibleIcons
                prevProgress.tagFlow.run {
                    if (exceedsThreshold) {
                        setMaxElementsWrap(ResourceUtils.getInteger(Integers.perspective_type_icons_short_wrap))
                    } else {
                        setMaxElementsWrap(ResourceUtils.getInteger(Integers.perspective_type_icons_large_wrap))
                    }
                }

                setFastClickListener({ perspective.action?.let { ActionDispatcher.dispatch(it) } }, binding.perspective)
            }

            val modules = content.relatedContent


            // An empty related list skips submitList, so the adapter keeps whatever rows it showed
            // before.
            if (modules.isNotEmpty()) {
                // Only the first mapped group is shown; when there is none the list becomes empty.
                val section = moduleMapper.value.map(modules).groups.firstOrNull()
                val sectionCells = section?.items ?: emptyList()

                itemDecoration.items = sectionCells
                val rows = sectionCells.map { ModuleCellBridgeItemView(it) }
                modulesAdapter.submitList(rows)
            }


            val viewHeight = binding.appBar.height


            // If neither view has been laid out, both heights are 0, contentUsage is true and the
            // toolbar is left scrollable.
            val contentUsage = viewHeight >= (binding.coordinatorLayout.height)
            val isContentEnough = !contentUsage
            val shouldLeaveByNotEnoughContent = isContentEnough && modules.isEmpty()

            // Without modules and with a short app bar the toolbar stays fixed instead of collapsing
            if (shouldLeaveByNotEnoughContent) {
                val prevProgress = binding.collapsingToolbar
                val toolbarParams = prevProgress.layoutParams as AppBarLayout.LayoutParams
                // The app bar's state list animator is removed along with the scroll flags.
                binding.appBar.stateListAnimator = null
                toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                prevProgress.layoutParams = toolbarParams
            }

        }


        observe(viewModel.favouriteLiveData) { favourite ->
            getFavouriteButton()?.setStateSelected(favourite)
        }

        // Repeated equal states are dropped, so the button is not reset to the same state twice.
        observe(viewModel.downloadStateLiveData.distinctUntilChanged()) { state ->
            getDownloadButton()?.apply {
                when (state) {
                    is DownloadState.Progress -> setStateLoading(state.progress)
                    // A finished download stays selected and is disabled against further taps;
                    // Idle undoes both.
                    DownloadState.Complete -> {
                        setStateSelected(true)
                        isEnabled = false
                    }
                    DownloadState.Idle -> {
                        setStateSelected(false)
                        isEnabled = true
                    }
                }
            }
        }


        binding.modules.adapter = modulesAdapter

        binding.modules.replaceItemDecoration(itemDecoration, false)


        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, binding))


        setFastClickListener(ActionClickListener(1), binding.backButton)


        // Captured by the listener below, so padding changes only when the status bar inset
        // actually changes.
        var statusBarInset = 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            if (top != statusBarInset) {
                statusBarInset = top
                binding.transparentToolbar.updatePadding(top = top)
            }
            // The insets are returned unchanged so child views still receive them.
            insets
        }
    }

}
