package app.ui4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import actions.ActionDispatcher
import app.binding2.Series
import app.decor.ContentListAdapter
import app.io.viewBinding
import app.screen.Screen
import app.ui2.ResourceUtils
import app.ui2.Screen as ModuleScreen
import app.ui2.replaceItemDecoration
import app.ui2.setTint
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import com.google.android.material.appbar.AppBarLayout
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.ExpandingTextView
import dk.fensanix.feature_modules.ui.AllerModuleMapper
import dk.fensanix.feature_modules.ui.spacing.ModulePageItemDecoration
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.feature_series.R
import dk.fensanix.feature_series.databinding.SeriesBinding
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.jvm.internal.Ref
import sections.SectionMapper
import io.reactivex.disposables.CompositeDisposable
import ui.binding.EpisodeItemBinding
import kotlin.math.abs

/**
 * The shared series screen (podcast, video, article and magazine series): a collapsing header
 * that each subclass inflates into headerContainer, season tabs with one page per season, and the
 * related modules. The view model loads the series; ShowSeriesReference binds it.
 */
abstract class SeriesFragment : BaseFragment<BaseViewModel>(R.layout.fragment_series) {

    enum class ToolbarTransition { TO_COLLAPSED, TO_EXPANDED }

    override val binding: SeriesBinding by viewBinding(SeriesViewBinder())

    override val viewModel: BaseViewModel get() = viewModel()

    abstract fun viewModel(): BaseSeriesViewModel<*>

    /** The content-type icon of the header. */
    abstract fun getPlayIconRes(): Int

    /** The colour of the series type: icon tint, tab indicator and season dividers. */
    @ColorRes
    abstract fun getIconTintColorRes(): Int

    @ColorRes
    fun themeColor(): Int = getIconTintColorRes()

    /** Inflates the header into [layout] (headerContainer) and returns its root. */
    abstract fun createView(inflater: LayoutInflater, layout: FrameLayout): ConstraintLayout

    /** Moves the header for a collapse of [offset] percent (0 expanded, 100 collapsed). */
    abstract fun applyScrollOffset(offset: Float)

    /** Binds the loaded header model. */
    abstract fun bind(screen: Screen)

    var episodeBinding: EpisodeItemBinding? = null

    var toolbarTransition: ToolbarTransition? = null
    var lastOffset = -1
    var collapsedToolbarHeight = 0

    private val disposables = CompositeDisposable()
    val seasonsAdapter = ContentListAdapter<Any?>(0)
    val modulesAdapter = ContentListAdapter<AllerModule>(0)
    val modulesController = ModulePageItemDecoration(SpacingType.EXPLORE)

    /** Deferred because viewLifecycleOwner exists only once the view does; renewed with each view. */
    private var modulesMapperLazy = newModulesMapperLazy()
    val modulesMapper get() = modulesMapperLazy.value

    private fun newModulesMapperLazy() = lazy {
        SectionMapper(AllerModuleMapper(ModuleScreen(requireActivity()), disposables, lifecycleOwner = viewLifecycleOwner))
    }

    /** Scroll position (px) where the collapsed title starts to show, and where its background does. */
    private var headerOffset = 0
    private var compactHeaderOffset = 0

    fun bindHeader(header: Screen) = bind(header)

    fun requireBinding(): SeriesBinding = binding

    /**
     * Fills the header's texts, icon and buttons. The follow button shows only for a series that
     * can be followed.
     */
    fun setHeaderInfo(screen: Screen, description: String, producedBy: String?) {
        val header = episodeBinding ?: return
        header.title.text = screen.title
        header.subtitle.text = screen.subtitle
        val textColor = ResourceUtils.context.getColor(R.color.text_primary)
        header.description.props = ExpandingTextView.Props.LineLimit(
            collapsedMaxLines = DESCRIPTION_MAX_LINES,
            text = listOfNotNull(description, producedBy).joinToString("\n\n"),
            textColor = textColor,
            expandPromptText = ResourceUtils.getString(R.string.common_see_more),
            expandPromptColor = textColor,
        )
        header.contentTypeIcon.setImageResource(getPlayIconRes())
        header.contentTypeIcon.setTint(ResourceUtils.context.getColor(themeColor()))

        header.followButton.setVisibleOrGone(screen.followUrl != null || screen.isPaywalled)
        header.followButton.isSelected = screen.isFollowed
        header.followButton.setOnClickListener(FollowClickListener(header, this, screen))

        setFastClickListener({ screen.primaryButtonAction?.let { ActionDispatcher.dispatch(it) } }, header.playButton)
    }

    /** While loading, the header's buttons take no clicks. */
    fun setLoading(loading: Boolean) {
        episodeBinding?.apply {
            followButton.isEnabled = !loading
            playButton.isEnabled = !loading
        }
    }

    /**
     * [offset]: scroll position where the collapsed title starts to fade in; [compactHeaderExtraOffset]:
     * where the collapsed toolbar background does.
     */
    fun setHeaderOffsets(offset: Int, compactHeaderExtraOffset: Int) {
        headerOffset = offset
        compactHeaderOffset = compactHeaderExtraOffset
        updateToolbar()
    }

    /** Called by the app bar listener with the collapse in percent. */
    fun applyCollapseProgress(percent: Float) {
        applyScrollOffset(percent)
        updateToolbar()
    }

    private fun updateToolbar() {
        val scrolled = lastOffset.coerceAtLeast(0)
        val fadeRange = ResourceUtils.dpToPx(20).toFloat()
        binding.collapsedToolbarTitle.alpha =
            if (scrolled < headerOffset) 0f else ((scrolled - headerOffset) / fadeRange).coerceAtMost(1f)
        binding.collapsedToolbarBackground.alpha =
            if (scrolled < compactHeaderOffset) 0f else ((scrolled - compactHeaderOffset) / fadeRange).coerceAtMost(1f)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The header is in place before onViewCreated, so bind can rely on it when the series arrives.
        rootView?.let { createView(inflater, it.findViewById(R.id.headerContainer)) }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.adapter = seasonsAdapter
        binding.modules.adapter = modulesAdapter
        binding.modules.replaceItemDecoration(modulesController, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(Ref.BooleanRef(), this))
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (lastOffset != abs(verticalOffset)) {
                lastOffset = abs(verticalOffset)
                val range = appBarLayout.totalScrollRange
                val percent = if (range == 0) 0f else lastOffset * 100f / range
                viewModel().progress = percent
                applyCollapseProgress(percent)
            }
        })

        setFastClickListener({ activity?.onBackPressedDispatcher?.onBackPressed() }, binding.backButton)

        val showSeries = ShowSeriesReference(this)
        observe(viewModel().seriesState) { series: Series -> showSeries(series) }
    }

    override fun onDestroyView() {
        disposables.clear()
        modulesMapperLazy = newModulesMapperLazy()
        super.onDestroyView()
    }

    companion object {
        private const val DESCRIPTION_MAX_LINES = 4
    }
}
