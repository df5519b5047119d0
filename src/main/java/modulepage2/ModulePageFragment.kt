/*
 * Shows a page of module cells loaded for the URL argument, with pull-to-refresh, pagination and a
 * toolbar that fades in as the list scrolls. Each emission of the view model's section data goes
 * through a SectionMapper, built on an AllerModuleMapper, into the cells list. That list feeds the
 * item decoration, the adapter of the ModuleKitViewController and the scrollbar's item-height map.
 * The mapper holds the view lifecycle owner and itemsAdapterHolder, so onDestroyView clears those
 * subscriptions and rebuilds both lazies for the next view. onResume subscribes to podcast state
 * and onPause disposes that subscription.
 */
package modulepage2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.util.CustomScrollbarBehaviourLinearLayoutManager
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.feature_module_page.R
import dk.fensanix.feature_module_page.databinding.FragmentModulePageBinding
import dk.fensanix.feature_modules.ui.AllerModuleMapper
import dk.fensanix.feature_modules.ui.ModuleDiffUtilCallback
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.pagination_loader.PaginationLoaderCellViewModel
import dk.fensanix.feature_modules.ui.spacing.ModulePageItemDecoration
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.feature_modules.ui.spacing.provider.ModuleSpacingProvider
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerModule
import modulekit.ModuleKitViewController
import modulekit.RecyclerViewViewHolder
import modulekit.SwipeRefreshLayoutViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.permission.ui.PermissionFragmentHolder
import rx.subscribeSafely as subscribeNext
import rx.subscribeSafely as subscribeSuccess
import rx.applySchedulers as withObservableSchedulers
import rx.applySchedulers as withSchedulers
import sections.SectionMapper
import io.reactivex.disposables.CompositeDisposable
import app.ui2.ResourceUtils
import app.ui2.replaceItemDecoration as addDecoration
import androidx.core.view.doOnLayout as doWhenLaidOut
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.Screen
import app.ui2.setVisibleOrGone
import app.io.viewBinding

class ModulePageFragment :
    BaseFragment<ModulePageViewModel>(R.layout.fragment_module_page),
    SwipeRefreshLayoutViewHolder,
    RecyclerViewViewHolder {

    /**
     * The URL argument reaches the view model as a Koin parameter, and an empty string is passed
     * when the argument is absent.
     */
    override val viewModel: ModulePageViewModel by viewModel {
        parametersOf(arguments?.getString(ARG_URL) ?: "")
    }
    /**
     * Binds to the content view that BaseFragment has already inflated rather than inflating a new
     * layout.
     */
    override val binding: FragmentModulePageBinding by viewBinding { fragment: BaseFragment<*> ->
        FragmentModulePageBinding.bind(fragment.requireContentView())
    }
    /**
     * Assigned in onViewCreated, so the observers and loadNextPage must not run before that point.
     */
    private lateinit var moduleKitViewController: ModuleKitViewController<ModuleCellViewModel<ViewBinding>>
    /**
     * Latest mapped list. loadNextPage reads its last element, and the decoration and scrollbar
     * heights are derived from it.
     */
    private var cells: List<ModuleCellViewModel<ViewBinding>> = listOf()

    private val refreshEnabled = true
    private val paginationEnabled = true
    var notificationPermissionHelper: PermissionFragmentHolder? = null

    /**
     * Passed to the mapper for the cells' subscriptions. clear() in onDestroyView disposes them
     * and keeps the container usable for the next view.
     */
    private val itemsAdapterHolder = CompositeDisposable()
    /**
     * Public and replaceable: NotificationPermissionUpdater reads it, and onDestroyView swaps in a
     * fresh lazy.
     */
    var moduleMapperLazy = newModuleMapperLazy()
    private var adapterLazy = lazy { SectionMapper(moduleMapperLazy.value) }

    /**
     * Lazy because requireActivity and viewLifecycleOwner are only valid once a view exists. The
     * first access comes from onViewCreated's observer or onResume.
     */
    private fun newModuleMapperLazy() = lazy {
        AllerModuleMapper(
            Screen(requireActivity()),
            itemsAdapterHolder,
            lifecycleOwner = viewLifecycleOwner,
            onNotificationPermissionClicked = NotificationPermissionAction(this),
        )
    }

    private val title by lazy { arguments?.getString(ARG_TITLE).orEmpty() }
    /**
     * Falls back to EXPLORE when the argument is missing or is not a SpacingType.
     */
    private val spacingTypeLazy = lazy {
        val typeArg = arguments?.getSerializable(ARG_SPACING_TYPE) as? SpacingType
        typeArg ?: SpacingType.EXPLORE
    }
    private val itemDecorationLazy = lazy { ModulePageItemDecoration(spacingTypeLazy.value) }
    private val showLogoLazy = lazy {
        arguments?.getBoolean(ARG_SHOW_LOGO, false)
    }
    /**
     * Read through ResourceUtils.context, so these work while the fragment is constructed, before
     * it is attached.
     */
    private val toolbarCollapsedColor = ResourceUtils.context.getColor(R.color.toolbar_collapsed_color)
    private val toolbarExpandedColor = ResourceUtils.context.getColor(R.color.toolbar_collapsed_color)

    override val isRefreshEnabled get() = refreshEnabled

    override val isPaginationEnabled get() = paginationEnabled
    /**
     * Reports false while a request is running, so no second page is requested, and false when
     * there is no next URL.
     */
    override val hasMorePages get() = !viewModel.loading && viewModel.nextPageUrl != null

    override fun loadNextPage() {
        val nextPageUrl = viewModel.nextPageUrl
        if (nextPageUrl != null) {
            // Set before subscribing so hasMorePages turns false at once. An error resets it here,
            // and the success path is handled by onNextPageLoaded.
            viewModel.loading = true
            val subscription = viewModel.repository
                .getModulePage(nextPageUrl)
                .withSchedulers()
                .doOnError { viewModel.loading = false }
                .subscribeSuccess(viewModel::onNextPageLoaded)
            // Kept in the view model's disposables, so the request is tied to the view model
            // rather than the view.
            viewModel.compositeDisposable.add(subscription)
        }
        // Shows the loader only when the last cell is a pagination loader. This runs whether or
        // not a request was started.
        val lastModuleCell = cells.lastOrNull() as? PaginationLoaderCellViewModel
        lastModuleCell?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity-result launchers must be registered before the fragment is started. Registering
        // per view pairs with the unregister in onDestroyView.
        notificationPermissionHelper = PermissionFragmentHolder(this).apply {
            requestNotificationPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    onPermissionResult(isGranted)
                }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        itemsAdapterHolder.clear()
        moduleMapperLazy = newModuleMapperLazy()
        adapterLazy = lazy { SectionMapper(moduleMapperLazy.value) }
        notificationPermissionHelper?.requestNotificationPermissionLauncher?.unregister()
        notificationPermissionHelper = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Nulled after disposal so the next onResume sees no stale chain. The disposed
        // subscription also stays in compositeDisposable.
        viewModel.pendingLoad?.dispose()
        viewModel.pendingLoad = null
    }

    override fun onResume() {
        super.onResume()
        // Tear down any previous pending load chain before we rebuild it
        viewModel.pendingLoad?.dispose()

        // Each resume subscribes afresh to the podcast repository's state, with RefreshOnEvent
        // handling each value.
        val subscription = viewModel.podcastRepository
            .currentState
            .withObservableSchedulers()
            .subscribeNext(RefreshOnEvent(viewModel))
        viewModel.compositeDisposable.add(subscription)
        // Stored separately so onPause can stop only this chain and leave the other view-model
        // disposables running.
        viewModel.pendingLoad = subscription

        // Runs on every resume, so the mapper rechecks notification permission state that may have
        // changed while the fragment was paused.
        moduleMapperLazy.value.onNotificationPermissionUpdated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AllerToolbar?>(R.id.baseToolbar)?.setTitle(title)
        // The fragment is the listener, and it supplies the refresh and pagination flags,
        // hasMorePages and loadNextPage.
        moduleKitViewController = ModuleKitViewController<ModuleCellViewModel<ViewBinding>>(binding.moduleView, ModuleDiffUtilCallback()).also {
            it.listener = this
        }
        binding.moduleView.recyclerView.apply {
            addDecoration(itemDecorationLazy.value, false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // pageOffset adds up dy while the list can still scroll up and resets to 0 at
                    // the top, which clears any drift in the sum.
                    val canScrollUp = recyclerView.canScrollVertically(-1)
                    viewModel.pageOffset = when {
                        canScrollUp -> viewModel.pageOffset + dy
                        else -> 0
                    }
                    // Fading applies only without a title, the case where the transparent toolbar
                    // is visible.
                    if (title.isEmpty()) {
                        val spacing = when {
                            // The fade distance is half the screen width when the logo is shown,
                            // otherwise PREVIEW_SPACING. With a 1080 px screen it is 540, and an
                            // offset of 270 gives factor 0.5.
                            showLogoLazy.value == true -> Screen(requireActivity()).widthPx / 2
                            else -> PREVIEW_SPACING
                        }
                        val factor = (viewModel.pageOffset.toFloat() / spacing)
                            .coerceIn(0f, 1f)
                        val backgroundColor = when {
                            title.isNotEmpty() -> toolbarExpandedColor
                            else -> toolbarCollapsedColor
                        }

                        onToolbarScrollProgress(factor, 0.75f)
                        // Fades from fully transparent white to the toolbar colour while scrolling.
                        binding.toolbarBackground.background =
                            ColorDrawable(ColorUtils.blendARGB(0x00FFFFFF, backgroundColor, factor))
                        // Elevation grows linearly up to 8 dp at full fade, so factor 0.5 gives 4
                        // dp.
                        binding.toolbarBackground.elevation =
                            ResourceUtils.dp(8) * factor
                    }
                }
            })
        }
        // The transparent toolbar is shown only when there is no title.
        binding.transparentToolbar.setVisibleOrGone(title.isEmpty())

        // Pads the toolbar background's top by the status bar height so the toolbar sits below it.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbarBackground)

        binding.stickyBanner.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val topMargin = when {
                title.isEmpty() -> ResourceUtils.dimen(R.dimen.sticky_banner_margin_top_default)
                else -> ResourceUtils.dimen(R.dimen.sticky_banner_margin_top_toolbar)
            }
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }

        val showLogo = showLogoLazy.value ?: false
        val toolbarHeight = ResourceUtils.dimen(
            when {
                showLogo -> R.dimen.module_toolbar_height_with_logo
                else -> R.dimen.module_toolbar_height_default
            }
        )
        // The height is applied only after the root has been laid out.
        binding.root.doOnLayout {
            binding.toolbarBackground.updateLayoutParams {
                height = toolbarHeight
            }
        }

        binding.imageLogoSmall.setVisibleOrGone(showLogo)
        observe(viewModel.sectionLiveData) { section ->
            binding.stickyBanner.setData(section.banner as? Banner.Sticky)
            val mappedSections = adapterLazy.value.map(section.sections)
            // Only the first group's items are used. With no groups the list is empty.
            cells = mappedSections.groups.getOrNull(0)?.items.orEmpty()
            // Without any of these three module types, the toolbar gets its solid collapsed colour
            // after layout instead of waiting for the scroll fade.
            val hasHighlightModules = cells.any {
                it.allerModule is AllerModule.BannerCarousel ||
                        it.allerModule is AllerModule.HighlightedList ||
                        it.allerModule is AllerModule.TopPage
            }
            if (!hasHighlightModules) {
                // Captures the binding of this emission so the deferred callback acts on the same
                // view.
                val currentBinding = binding
                currentBinding.toolbarBackground.doWhenLaidOut {
                    currentBinding.toolbarBackground.setBackgroundColor(toolbarCollapsedColor)
                }
            }
            // Updated before submitList so spacing is computed from the new cells.
            itemDecorationLazy.value.items = cells
            with(moduleKitViewController) {
                moduleView.swipeRefreshLayout.isRefreshing = false
                adapter.submitList(cells)
            }

            binding.moduleView.recyclerView.apply {
                val layoutManager = layoutManager
                if (layoutManager is CustomScrollbarBehaviourLinearLayoutManager) {
                    // Cleared first so that indices from a longer earlier list do not remain.
                    layoutManager.itemHeights.clear()
                    // Maps each index to approximateHeight plus the page's default spacing. A 200
                    // px cell on an EXPLORE page gets 200 + DEFAULT_EXPLORE_SPACING.
                    layoutManager.itemHeights +=
                        cells
                            .mapIndexed { index, item ->
                                index to (item.approximateHeight + if (spacingTypeLazy.value == SpacingType.EXPLORE) {
                                    ModuleSpacingProvider.DEFAULT_EXPLORE_SPACING
                                } else {
                                    ModuleSpacingProvider.DEFAULT_FRONT_SPACING
                                })
                            }
                            .associate { it }
                }

            }
        }
        observe(viewModel.loadingLiveData) { loading ->
            moduleKitViewController.moduleView.swipeRefreshLayout.isRefreshing = loading
        }

        // A companion call, so the title is set through the class rather than this view model
        // instance.
        ModulePageViewModel.setSubPageTitle(title)
    }

    /**
     * The transparent toolbar's title fades in over the part of the toolbar fade past [threshold].
     */
    private fun onToolbarScrollProgress(progress: Float, threshold: Float) {
        // Maps progress from threshold..1 onto alpha 0..1. With threshold 0.75, progress 0.875
        // gives (0.125 / 0.25) = 0.5, and anything at or below 0.75 gives 0.
        binding.transparentToolbar.setTitleAlpha(((progress - threshold) / (1f - threshold)).coerceIn(0f, 1f))
    }

    fun reloadDelayed() {
        // Posts the title to the companion after 500 ms through the root view's message queue.
        binding.root.postDelayed({ ModulePageViewModel.setSubPageTitle(title) }, 500)
    }

    override fun scrollToTop() {
        binding.moduleView.recyclerView.apply {
            // Scrolls unless item 0 is first visible. A layout manager that is not linear yields
            // null, which differs from 0, so it still scrolls.
            if ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != 0) smoothScrollToPosition(0)
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_SPACING_TYPE = "spacing_type"
        private const val ARG_SHOW_LOGO = "show_logo"

        /**
         * The fade distance in pixels when no logo is shown.
         */
        val PREVIEW_SPACING = ResourceUtils.dp(50)
    }
}
