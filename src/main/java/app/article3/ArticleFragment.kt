/*
 * Shows an article as one scrolling list built from the view model's article LiveData: a top
 * details item, the content items, bottom details, an optional see-all item, then the first group
 * of related module cells. The same list goes to the adapter, the spacing decoration and, as
 * approximate heights, the custom scrollbar layout manager. A scroll listener turns the list
 * position into a 0..1 fraction that feeds the view model, its scroll subject and the progress
 * bar. Lazies that touch the view binding or view lifecycle are rebuilt in onDestroyView, so each
 * new view gets fresh ones. The observer is registered before loadArticle is called.
 */
package app.article3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.article.content.RalderixContentItem
import app.article.content.ArticleContentItem
import app.article.content.ContentArticleItem
import app.article.content.ArticleDetailsItem
import app.article.content.ArticleTopDetailsItem
import app.article.content.ContentLinkItem
import app.article.content.ContentQuoteItem
import app.article.content.ContentSeeAllItem
import app.article.content.HeaderTextItem
import app.article.content.HtmlTextItem
import app.article.content.MediaItem
import app.article.content.PerspectiveItem
import app.article.content.PodcastItem
import app.article.content.VideoContentItem
import app.article2.ContentItem2
import app.decor.ContentListAdapter
import app.gallery.GalleryContentHolder
import app.priority.PriorityStrategy
import app.review.model.ReviewEvent
import sections.SectionMapper
import actions.ActionDispatcher
import bus.ActionBus
import rx.applySchedulers
import rx.subscribeSafely
import io.reactivex.disposables.CompositeDisposable
import app.ui2.AnimationUtils2
import app.ui2.RecyclerUtils
import app.ui2.replaceItemDecoration as addSpacing
import app.ui2.screenSize as screen
import app.ui3.setFastClickListener
import app.io.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.util.CustomScrollbarBehaviourLinearLayoutManager
import dk.fensanix.feature_article.R
import dk.fensanix.feature_article.databinding.FragmentArticleBinding
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_modules.ui.AllerModuleMapper
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import dk.fensanix.feature_modules.ui.spacing.provider.ModuleSpacingProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import spacing.ModuleSpacingDecoration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.min

class ArticleFragment : BaseFragment<ArticleViewModel>(R.layout.fragment_article) {

    override val showsToolbar: Boolean = true

    override val binding: FragmentArticleBinding by viewBinding { fragment ->
        FragmentArticleBinding.bind(fragment.requireContentView())
    }
    override val viewModel: ArticleViewModel by viewModel {
        // Koin parameters in order: the page URL argument (empty when absent) and the content
        // width.
        parametersOf(arguments?.getString(KEY_PAGE_URL).orEmpty(), screen.sizes.contentWidth())
    }

    /**
     * Nullable, so every use goes through a safe call; onDestroyView cuts its links to views and
     * its listener before dropping it.
     */
    internal var headerState: ToolbarOffsetHandler? = null
    private val adapter = ContentListAdapter<Any>(ItemDiffCallback(), 0)
    /**
     * Given the same item list as the adapter on each update, so spacing is worked out per
     * position of the shown items.
     */
    private val itemList = ModuleSpacingDecoration()

    /**
     * Scroll fraction from 0 to 1; saved and restored across instance state.
     */
    private var overallScroll = 0f

    /**
     * Shared with the module mapper and content item holders; clear() rather than dispose() keeps
     * it usable for the next view after onDestroyView.
     */
    private val linkCache = CompositeDisposable()

    /**
     * Takes the larger of a 16:9 height and min(width, half the screen height), e.g. width 1080
     * and height 1600 gives max(800, 607) = 800. It is computed once per fragment.
     */
    internal val mediaHeight by lazy {
        val width = screen.sizes.contentWidth()
        maxOf(min(width, screen.heightPx / 2), (width / (16f / 9)).toInt())
    }

    /**
     * A var, so onDestroyView can swap in a fresh lazy bound to the next view's button.
     */
    private var continueShowAnimationLazy = newContinueShowAnimation()
    private val continueShowAnimation get() = continueShowAnimationLazy.value

    /**
     * Slides the button from just below its resting place (its height plus bottom margin) up to 0
     * after a 100 ms delay. The height is read when the lazy is first evaluated, not when this
     * function runs.
     */
    private fun newContinueShowAnimation() = lazy {
        binding.continueButton.run {
            AnimationUtils2.ThrottledAnimation(
                AnimationUtils2.animateTranslationY(
                    this,
                    fromY = (height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat(),
                    toY = 0f,
                    onLaunch = ContinueButtonEnableAction(this@ArticleFragment)
                ).also { it.startDelay = 100 }
            )
        }
    }

    private var continueHideAnimationLazy = newContinueHideAnimation()
    internal val continueHideAnimation get() = continueHideAnimationLazy.value

    /**
     * The reverse of the show animation, running ContinueButtonFadeAction when it ends.
     */
    private fun newContinueHideAnimation() = lazy {
        binding.continueButton.run {
            AnimationUtils2.ThrottledAnimation(
                AnimationUtils2.animateTranslationY(
                    this,
                    fromY = 0f,
                    toY = (height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat(),
                    onFinish = ContinueButtonFadeAction(this@ArticleFragment)
                )
            )
        }
    }

    private var moduleMapperLazy = newModuleMapper()
    private val moduleMapper get() = moduleMapperLazy.value

    /**
     * Depends on viewLifecycleOwner, which exists only while a view does, hence the lazy that is
     * rebuilt per view.
     */
    private fun newModuleMapper() = lazy {
        SectionMapper(
            AllerModuleMapper(
                screen,
                linkCache,
                lifecycleOwner = viewLifecycleOwner
            )
        )
    }

    /**
     * A plain lazy kept for the fragment's life; it holds only the screen, media height,
     * disposables and the view model's error listener, none of which belong to one view.
     */
    private val contentMapper by lazy {
        ItemViewHolderConfig(
            screen = screen,
            mediaHeight = mediaHeight,
            subscriptions = linkCache,
            itemViewErrorListener = viewModel.errorListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only set when the fragment is recreated; on a first launch both keep their defaults.
        savedInstanceState?.let {
            viewModel.lastOffset = it.getFloat(STATE_HEADER_ANIMATION_PROGRESS, 0f)
            overallScroll = it.getFloat(STATE_OVERALL_SCROLL, 0f)
        }

        // Zero when the argument is absent, which keeps the continue button hidden.
        val progressPercentage = arguments?.getFloat(KEY_PROGRESS_PERCENTAGE) ?: 0f

        binding.run {
            toolbar.setTitleAlpha(0f)
            progressBarView.run {
                orientation = 1
                useShadow = true
                progressColor = requireContext().getColor(R.color.icon_article)
            }
            recyclerView.run {
                adapter = this@ArticleFragment.adapter
                addSpacing(itemList, false)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Track the content view once half of the content has been reached
                        val firstVisiblePosition = RecyclerUtils.firstVisiblePosition(recyclerView)
                        val article = viewModel.articleLiveData.value
                        // Tracked once per view model because of the flag. Empty contents give a
                        // threshold of 0.
                        if (article != null && !viewModel.contentViewTracked &&
                            firstVisiblePosition >= article.contents.size / 2
                        ) {
                            viewModel.analytics.getContentViewState(ContentView(article.id)).let {
                                viewModel.addDisposable(it)
                            }
                            viewModel.contentViewTracked = true
                        }

                        // Example: offset 500, extent 1000, range 3000 gives 500 / 2000 = 0.25.
                        val offset = recyclerView.computeVerticalScrollOffset().toFloat()
                        val extent = recyclerView.computeVerticalScrollExtent()
                        val range = recyclerView.computeVerticalScrollRange() - extent

                        // A list that fits on screen has no range, so the fraction is 0 instead of
                        // a division by zero.
                        overallScroll = (if (range != 0) offset / range else 0f).coerceIn(0f, 1f)
                        // savedOffset is written before it is emitted and shown, so subscribers
                        // and the progress bar see the same value.
                        viewModel.savedOffset = overallScroll
                        viewModel.scrollSubject.onNext(viewModel.savedOffset)
                        binding.progressBarView.progress = viewModel.savedOffset
                    }
                })
            }
            mediaView.updateLayoutParams<ViewGroup.LayoutParams> { height = mediaHeight }

            setFastClickListener(ScrollOnClickListener(progressPercentage, this, this@ArticleFragment), continueButton)
        }

        observe(viewModel.articleLiveData) { article ->
            binding.toolbar.title = article.name
            // The article itself when its audio track has a URL, otherwise null; it also decides
            // hasAudioMargin below.
            val audioEpisode =
                article.takeIf { it.audioTrack != null && it.audioTrack!!.audioUrl != null }
            val articleHeader = ContentItem2.TopDetails(
                articleId = article.id,
                title = article.name,
                seriesName = article.seriesName,
                category = article.category.orEmpty(),
                colors = article.colors,
                summary = article.summary,
                favouriteUrl = article.favouriteUrl,
                isFavourite = article.isFavourite,
                audioEpisode = audioEpisode
            )
            // Any parse failure gives a null date rather than an exception.
            val bottomDetails = ContentItem2.BottomDetails(
                date = runCatching {
                    LocalDateTime.parse(article.publishingDate, DateTimeFormatter.ISO_DATE_TIME)
                }.getOrNull(),
                credit = article.credit
            )

            // Order matters: list positions follow it, and the scrollbar heights and spacing are
            // keyed by the same indices.
            val contentList = mutableListOf<ContentItem2>()
            contentList += articleHeader

            contentList += article.contents

            contentList += bottomDetails

            article.seriesAction?.let {
                contentList += ContentItem2.SeeAllEpisodes(getString(R.string.article_details_see_all_articles), it)
            }

            // The when has no else branch, so it must cover every ContentItem2 subtype, and each
            // new subtype needs a branch here.
            val contentItems = contentList.map { item ->
                when (item) {
                    is ContentItem2.TopDetails -> ArticleTopDetailsItem(
                        item,
                        contentMapper.screen.sizes.contentWidth(),
                        contentMapper.mediaHeight,
                        contentMapper.itemViewErrorListener,
                        contentMapper.subscriptions
                    )
                    is ContentItem2.Header -> HeaderTextItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.HtmlText -> HtmlTextItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.MediaContent -> MediaItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.Perspective -> PerspectiveItem(item)
                    is ContentItem2.Quote -> ContentQuoteItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.Podcast -> PodcastItem(item, contentMapper.screen.sizes.contentWidth(), contentMapper.subscriptions)
                    is ContentItem2.Video -> VideoContentItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.Link -> ContentLinkItem(
                        item,
                        contentMapper.screen.sizes.contentWidth()
                    )
                    is ContentItem2.RaldeRix -> RalderixContentItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.BottomDetails -> ArticleDetailsItem(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.SeeAllEpisodes -> ContentSeeAllItem(item)
                    is ContentItem2.Gallery -> GalleryContentHolder(item, contentMapper.screen.sizes.contentWidth())
                    is ContentItem2.Article -> ContentArticleItem(item)
                }
            }

            // Only the first related group is used; with no groups, cells is null and the list
            // holds the article content only.
            val cells = moduleMapper
                .map(article.related)
                .groups
                .getOrNull(0)
                ?.items
                ?.map { cell ->
                    ModuleCellBridgeItemView(cell)
                }

            headerState?.hasAudioMargin = contentList.firstNotNullOfOrNull { it as? ContentItem2.TopDetails }?.audioEpisode != null

            // Related cells are placed after the article content.
            val items = cells?.let { contentItems + it } ?: contentItems

            // Approximate item heights used by the custom scrollbar
            (binding.recyclerView.layoutManager as? CustomScrollbarBehaviourLinearLayoutManager)?.let { manager ->
                val itemHeights = LinkedHashMap<Int, Int>()
                // Items that are neither kind get no entry, so the manager receives heights only
                // for the indices it can estimate.
                items.forEachIndexed { index, item ->
                    (item as? ArticleContentItem)?.let {
                        itemHeights[index] = it.approximateHeight() + PriorityStrategy.DEFAULT_PRIORITY
                    }
                    (item as? ModuleCellBridgeItemView)?.let {
                        itemHeights[index] = it.cell.approximateHeight + ModuleSpacingProvider.DEFAULT_EXPLORE_SPACING
                    }
                }
                // Copied into the manager's map, so later changes to the local map do not reach
                // the manager.
                manager.itemHeights.putAll(itemHeights)
            }

            // Both receive the identical list so that adapter positions and spacing positions
            // agree.
            adapter.submitList(items)
            itemList.items = items

            binding.mediaView.bind(article.media)

            binding.toolbar.run {
                setNavigationButtonOnClickListener { ActionBus.pop() }
                // Nothing happens until the article has loaded and carries a share action.
                menuImageButton.setImageResource(R.drawable.icon_share)
                showMenuItem(true)
                // The article is read at click time, so the handler acts on the latest value.
                setMenuOnClickListener { viewModel.articleLiveData.value?.shareAction?.let { ActionDispatcher.dispatch(it) } }
            }

            // Runs on each emission with a positive progress argument, and ThrottledAnimation
            // wraps the start.
            if (progressPercentage > 0) {
                continueShowAnimation.start()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, HeaderInsetsListener(this))

        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        // Called after the observer is registered, so the first emission is handled.
        viewModel.loadArticle()
    }

    /**
     * Header links and the lazies are cleared here because they hold references to this view,
     * which is being destroyed.
     */
    override fun onDestroyView() {
        headerState?.let {
            it.collapsingHeader = null
            it.toolbarConfig = null
            it.onOffsetChanged = ToolbarOffsetHandler.NoOpOffsetListener
        }
        headerState = null
        linkCache.clear()
        continueShowAnimationLazy = newContinueShowAnimation()
        continueHideAnimationLazy = newContinueHideAnimation()
        moduleMapperLazy = newModuleMapper()

        // A review request goes out once the reader has scrolled at least 80 %, e.g. a saved
        // offset of 0.85 sends it and 0.79 does not.
        if (viewModel.savedOffset >= 0.8f) {
            viewModel.settings.buildRequest(ReviewEvent.ARTICLE_COMPLETED).applySchedulers().subscribeSafely()
        }
        // super is called last so the binding stays reachable during the cleanup above.
        super.onDestroyView()
    }

    override fun saveProgress() {
        // Does nothing until an article has loaded.
        val article = viewModel.articleLiveData.value ?: return
        viewModel.readingHistory.saveProgress(article.id, viewModel.savedOffset).let {
            viewModel.addDisposable(it)
        }
    }

    override fun scrollToTop() {
        val recyclerView = binding.recyclerView
        // Only scrolls when the list is away from the top.
        if (recyclerView.computeVerticalScrollOffset() != 0) {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putFloat(STATE_HEADER_ANIMATION_PROGRESS, viewModel.lastOffset)
        outState.putFloat(STATE_OVERALL_SCROLL, overallScroll)
    }

    /**
     * Bundle keys for saved state (STATE_) and fragment arguments (KEY_).
     */
    private companion object {
        const val STATE_HEADER_ANIMATION_PROGRESS = "state_header_animation_progress"
        const val STATE_OVERALL_SCROLL = "state_overall_scroll"
        const val KEY_PAGE_URL = "page_url"
        const val KEY_PROGRESS_PERCENTAGE = "progress_percentage"
    }
}
