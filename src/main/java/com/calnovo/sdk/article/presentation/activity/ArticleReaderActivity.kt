/*
 * Shows a horizontally swipeable pager of articles, handing loading, saving, tracking and paywall
 * decisions to the injected presenter and showing the results it reports back. The article ids,
 * start position and swipe input come from the intent extras, or from the saved state after
 * recreation; the presenter then calls loadStories to build the pager and onArticleLoaded each
 * time an article becomes current. Page selection, resume and pause drive a reading timer whose
 * value is reported per article and once more when the screen is finally destroyed. When the last
 * page is reached, a configured swipe listener is asked for more articles, which are appended to
 * both the adapter and the presenter. A Compose card shows the unlock prompt for preview articles.
 */
package com.calnovo.sdk.article.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.presentation.extension.asArrayList
import com.calnovo.core.presentation.extension.isVisible
import com.calnovo.core.presentation.extension.setGone
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.domain.model.asFullType
import com.calnovo.sdk.article.domain.model.asPreviewType
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.ArticleReaderInterface
import com.calnovo.sdk.article.presentation.components.UnlockArticleCard
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.utils.SlideAnimation
import com.calnovo.sdk.reader.presentation.ReaderTimerManager
import com.calnovo.sdk.reader.presentation.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sharing.model.ShareArticleData
import com.calnovo.styles.setContentWithCalnovoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, which acts as the presenter's view, the bottom bar's tools listener
 * and the reader interface at the same time.
 */
@AndroidEntryPoint
internal class ArticleReaderActivity :
    Hilt_ArticleReaderActivity(),
    ReaderBottomBar.ToolsListener,
    ArticleReaderInterface,
    ArticleReaderContract.View {

    /**
     * Injected by Hilt; it owns the article id list, which is read back through getArticleList
     * when paging and when saving state.
     */
    @Inject
    override lateinit var mainPresenter: ArticleReaderContract.Presenter
    /**
     * Assigned only in loadStories; restartAdapter re-attaches this same instance.
     */
    lateinit var adapter: HtmlReaderFragmentPagerAdapter

    /**
     * Null disables loading more articles. Its nextPage is advanced after each load, and it is
     * saved and restored with the instance state.
     */
    private var articleSwipeInput: ArticleSwipeInput? = null
    /**
     * Set in onArticleLoaded. Until then, share, save, analytics, the preview card and the
     * conversion-box action all do nothing.
     */
    private var currentArticle: ArticleInformation? = null
    /**
     * Restored by initArticles, updated on each page selection, and used to put the pager back on
     * the same page after the adapter is rebuilt.
     */
    private var currentPosition: Int = 0
    private var articleSwiped: Boolean = false
    /**
     * Resumed in onResume and paused in onPause. On page change it is read for the previous
     * article and then reset; it is read again in a final onDestroy.
     */
    private val articleReadingTimeManager = ReaderTimerManager()
    /**
     * Pages before the last that still count as "near the end". With 10 pages, lastIndex is 9 and
     * the test is position > 8, so only the last page triggers a load.
     */
    private val offset = 1
    /**
     * Scoped to the activity by viewModels, so the card state survives configuration changes.
     */
    private val unlockArticleCardViewModel: UnlockArticleCardViewModel by viewModels()

    /**
     * Without intent extras it returns early and the presenter never receives articles. A saved
     * bundle wins over the extras for the list, position and swipe input, but the metered flag is
     * always read from the extras. A missing list becomes empty and a missing position becomes 0.
     */
    private fun initArticles(savedBundle: Bundle?) {
        val extras = intent.extras ?: return
        val sourceBundle = savedBundle ?: extras
        val articles = sourceBundle.getArticlesList() ?: emptyList()
        val position = sourceBundle.getArticlePosition()
        articleSwipeInput = sourceBundle.getArticleSwipeInput()
        currentPosition = position
        mainPresenter.setArticles(articles, position, extras.isMeteredPaywall())
    }

    /**
     * Detaching first makes the pager drop its current pages, so re-attaching builds them again.
     * Setting an adapter also resets the pager's position, which is why onResume sets currentItem
     * right after this.
     */
    private fun restartAdapter() {
        binding.viewpagerHtmlReader.adapter = null
        binding.viewpagerHtmlReader.adapter = adapter
    }

    /**
     * The bar starts hidden; enableBottomBar shows it later, and this activity receives its tool
     * clicks.
     */
    private fun setUpBottomBar() {
        binding.bottomBar.setGone()
        binding.bottomBar.setElements(
            false,
            false,
            true,
            false
        )
        binding.bottomBar.setElementsListeners(this)
    }

    /**
     * The arguments are positional, so their order must match the ArticleViewItem constructor.
     */
    private fun ArticleInformation.Full.toArticleViewItem() = ArticleViewItem(
        publicationId,
        issueId,
        id,
        issueName,
        issueCover,
        publicationName,
        title,
        isFeaturedArticle,
        uniqueStoryId,
    )

    /**
     * A preview item carries only the publication, issue and story ids.
     */
    private fun ArticleInformation.Preview.toPreviewArticleViewItem() = PreviewArticleViewItem(
        _publicationId = publicationId,
        _issueId = issueId,
        storyIdentifier = id,
    )

    /**
     * Nothing is tracked when no article has loaded yet. The read mode is always reported as TEXT.
     */
    override fun trackOnTextToolsClicked() {
        currentArticle?.let {
            readerAnalytics.trackOnTextToolsClicked(
                articleId = it.id,
                issueId = it.issueId,
                publicationId = it.publicationId,
                readMode = ReadMode.TEXT,
                uniqueStoryId = it.uniqueStoryId
            )
        }
    }

    /**
     * The bars are shown first. The dialog starts from the current theme, font size, brightness
     * and the SDK's TTS setting, and reports changes back to this activity.
     */
    override fun showTextTools() {
        showBars()

        textToolsDialog = TextToolsDialogFragment.newInstance(
            currentTheme = currentReaderTheme,
            currentFontSize = readerFontSize,
            currentReadMode = ReadMode.TEXT,
            currentBrightness = currentBrightness,
            ttsEnabled = CalnovoPro.sdk().preferences.isTTSEnabled,
        )

        textToolsDialog?.setTextToolsDialogListener(this)
        textToolsDialog?.show(supportFragmentManager, TextToolsDialogFragment.TAG)
    }

    /**
     * The error is not shown here. It is published as an ErrorEvent from a coroutine on
     * readerScope.
     */
    override fun showError(error: Throwable) {
        readerScope.launch {
            eventManager.invokeEvent(
                Event.ErrorEvent(
                    exception = error
                )
            )
        }
    }

    private fun trackEventPaywall(item: ArticleInformation.Preview) {
        mainPresenter.trackEventPaywall(item)
    }

    // Asks the swipe listener for more articles once the user gets close to the last page.
    fun checkEmitLoadNextPage(position: Int) {
        // Silently does nothing unless a swipe listener is configured, a swipe input exists and an
        // adapter is attached. With an empty adapter, lastIndex is -1 and any position passes the
        // test below.
        val swipeListener = CalnovoPro.configuration?.articleSwipeListener ?: return
        val input = articleSwipeInput ?: return
        val lastIndex = binding.viewpagerHtmlReader.adapter?.count?.minus(1) ?: return

        // Read before launching, so loadMore receives the list as it was when the page was
        // selected.
        val articleList = mainPresenter.getArticleList()
        if (position > lastIndex - offset) {
            readerScope.launch {
                // loadMore suspends and returns the new article ids together with the next page to
                // request.
                val (articles, nextPage) = swipeListener.loadMore(
                    input = input,
                    currentList = articleList
                )

                // Empty placeholder pages are appended to the adapter first. The presenter then
                // gets the real ids, so it can load them when they are swiped to.
                val emptyArticleItemList = articles.map { EmptyArticleViewItem(it.issueId, it.articleId) }
                (binding.viewpagerHtmlReader.adapter as HtmlReaderFragmentPagerAdapter?)?.addArticles(emptyArticleItemList)

                // The new page is stored on the input object, which is also saved in
                // onSaveInstanceState, so the next request continues from it.
                articleSwipeInput?.nextPage = nextPage

                mainPresenter.addArticles(articles)
            }
        }
    }

    private fun hideConversionBox() {
        binding.conversionBox.hide()
    }

    /**
     * initArticles runs after the toolbar and bottom bar are set up because it hands the articles
     * to the presenter, which then loads the stories. The open event is tracked only when
     * errorInReader reports false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!errorInReader(savedInstanceState)) {
            mainPresenter.trackOpenExploreArticle()
        }
        setupToolbar()
        setUpBottomBar()
        initArticles(savedInstanceState)
        // Only page selection matters; scroll callbacks are left empty.
        binding.viewpagerHtmlReader.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The elapsed time is reported for the article being left before the timer is reset.
            // Only then does the newly selected article load, and more articles are requested if
            // this is the last page.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                this@ArticleReaderActivity.isArticleSwiped = true
                mainPresenter.trackEventArticleRead(articleReadingTimeManager.get())

                articleReadingTimeManager.reset()

                mainPresenter.loadArticle(currentPosition = position, isMeteredPaywall = intent.extras?.isMeteredPaywall() ?: false)

                checkEmitLoadNextPage(position)
                hidePreviewDialog()
                hideConversionBox()
            }
        })

        // The composition is disposed when the view tree's lifecycle is destroyed. The card reads
        // its visibility and content from unlockArticleCardViewModel.
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContentWithCalnovoTheme {
                MaterialTheme {
                    UnlockArticleCard(
                        viewModel = unlockArticleCardViewModel,
                    )
                }
            }
        }
    }

    override fun showBottomBar() {
        with(SlideAnimation) { binding.bottomBar.slideShowBottom() }
    }

    /**
     * The timer resumes on every return. When the presenter reports a logged-in user, the preview
     * card is hidden, the pages are rebuilt at the saved position and the current article is
     * reloaded.
     */
    override fun onResume() {
        super.onResume()
        articleReadingTimeManager.resume()

        if (mainPresenter.checkUserHasLogged()) {
            hidePreviewDialog()
            restartAdapter()
            binding.viewpagerHtmlReader.currentItem = currentPosition

            checkEmitLoadNextPage(binding.viewpagerHtmlReader.currentItem)
            mainPresenter.loadArticle(currentPosition, intent.extras?.isMeteredPaywall() ?: false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getExtras(intent)
    }

    /**
     * Pausing keeps time spent away from the screen out of the reported reading time.
     */
    override fun onPause() {
        super.onPause()
        articleReadingTimeManager.pause()
    }

    /**
     * Saves the pager position, the presenter's list including any appended articles, and the
     * swipe input. initArticles prefers these over the intent extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.setArticlePosition(binding.viewpagerHtmlReader.currentItem)
        outState.setArticlesList(mainPresenter.getArticleList())
        outState.setArticleSwipeInput(articleSwipeInput)
    }

    /**
     * Each call creates a new adapter with the current source, restores currentPosition and checks
     * whether more articles are needed straight away.
     */
    override fun loadStories(stories: List<BaseStoryViewItem>) {
        adapter = HtmlReaderFragmentPagerAdapter(supportFragmentManager, stories, source)
        binding.viewpagerHtmlReader.adapter = adapter
        binding.viewpagerHtmlReader.currentItem = currentPosition
        checkEmitLoadNextPage(binding.viewpagerHtmlReader.currentItem)
    }

    override fun loadTextToolsPreferences(
        fontSizeFromPreferences: ReaderFontSize,
        themeFromPreferences: ReaderTheme,
        brightness: Int
    ) {
        super.loadTextToolsPreferences(fontSizeFromPreferences, themeFromPreferences, brightness)
    }

    /**
     * Empty when the intent has no extras or no source screen.
     */
    override val source: String
        get() = intent.extras?.getSourceScreen() ?: ""

    /**
     * Null when no HtmlReaderFragmentPagerAdapter is attached.
     */
    override val story: StoryViewItem?
        get() = (binding.viewpagerHtmlReader.adapter as? HtmlReaderFragmentPagerAdapter)
            ?.getStory(binding.viewpagerHtmlReader.currentItem)

    /**
     * Visibility follows only whether a share listener is registered. The setter forwards to
     * super, but the getter ignores that value.
     */
    override var showMenuShare: Boolean
        get() = CalnovoPro.sdk().preferences.shareActionListener != null
        set(showMenuShare) {
            super.showMenuShare = showMenuShare
        }

    /**
     * Nothing happens when the current article has no preview form. The paywall event is tracked
     * after the card is shown.
     */
    override fun showPreviewDialog() {
        currentArticle?.asPreviewType()?.let {
            unlockArticleCardViewModel.show(it, currentReaderTheme)
            trackEventPaywall(it)
        }
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu redraw the save icon and title for the new
     * state.
     */
    override fun showSavedArticleState(saved: Boolean, showMessage: Boolean) {
        savedArticle = saved
        invalidateOptionsMenu()

        if (showMessage) {
            Snackbar.make(
                binding.coordinatorLayout,
                if (saved) R.string.saved_articles_add else R.string.saved_articles_delete,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Does nothing when no article is loaded or no share listener is registered.
     */
    override fun onClickMenuShare() {
        val article = currentArticle

        if (article != null) {
            val articleData = ShareArticleData(
                articleName = article.title,
                issueName = article.issueName,
                publicationName = article.publicationName,
                publicationId = article.publicationId,
                issueId = article.issueId,
                articleId = article.id,
                articleThumbnail = article.image,
                uniqueStoryId = article.uniqueStoryId,
            )
            CalnovoPro.sdk().preferences.shareActionListener?.onShareArticleClick(
                context = this,
                shareArticleData = articleData
            )
        }
    }

    override fun onClickMenuSaveArticle() {
        val article = currentArticle ?: return

        mainPresenter.toggleSavedArticle(article)
    }

    /**
     * Backed by articleSwiped; set to true on every page selection.
     */
    override var isArticleSwiped: Boolean
        get() = articleSwiped
        set(isArticleSwiped) {
            this.articleSwiped = isArticleSwiped
        }

    /**
     * The flag is recorded for later. The bar is animated in now only if the bars are shown and
     * the bottom bar is not already visible.
     */
    override fun enableBottomBar() {
        showBottomBar = true
        if (barsShown && !binding.bottomBar.isVisible()) {
            showBottomBar()
        }
    }

    override fun disableBottomBar() {
        showBottomBar = false
        binding.bottomBar.setGone()
    }

    /**
     * The retry action toggles the same article again through the presenter.
     */
    override fun showRetrySavedArticle(article: ArticleInformation) {
        Snackbar
            .make(
                binding.coordinatorLayout,
                R.string.zsdk_unexpected_error_message,
                Snackbar.LENGTH_SHORT,
            )
            .setAction(
                R.string.zsdk_action_retry
            ) { mainPresenter.toggleSavedArticle(article) }
            .show()
    }

    override fun sendEngagedReadingEvent(isEngaged: Boolean) {
        setReadingTimerCountdown(isEngaged)
    }

    override fun onTextToolsClicked() {
        mainPresenter.onTextToolsClicked()
    }

    /**
     * The article becomes current and is mapped to a full or a preview view item by its subtype.
     * It is published together with its metered-paywall flag.
     */
    override fun onArticleLoaded(
        position: Int,
        articleInformation: ArticleInformation
    ) {
        currentArticle = articleInformation
        val arg = when (articleInformation) {
            is ArticleInformation.Full -> articleInformation.toArticleViewItem()
            is ArticleInformation.Preview -> articleInformation.toPreviewArticleViewItem()
        }
        readerScope.launch {
            eventManager.invokeEvent(
                Event.ArticleAvailableEvent(
                    article = arg,
                    meteredPaywall = articleInformation.meteredPaywall
                )
            )
        }
    }

    override fun hidePreviewDialog() {
        unlockArticleCardViewModel.hide()
    }

    /**
     * savedArticle has three states. Null hides the save item; true shows a filled icon tinted
     * with the primary color and a "delete" title; false shows an outlined icon tinted by the
     * reader theme and a "save" title.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        val isSaved = savedArticle
        val menuItemSaveArticle = menu.findItem(R.id.item_menu_save_article)
        menuItemSaveArticle.isVisible = isSaved != null
        if (isSaved == true) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_filled_saved)
            if (drawable != null) {
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(this, R.color.reader_primary_color)
                )
            }
            menuItemSaveArticle.icon = drawable
            menuItemSaveArticle.title = getString(R.string.zsdk_a11y_deletearticle_button)
        } else if (isSaved == false) {
            // Themes not listed here, such as the default one, use high_emphasis.
            val colorId = when (currentReaderTheme) {
                ReaderTheme.DARK -> R.color.reader_dark_secondary_text
                ReaderTheme.GREY -> R.color.reader_grey_secondary_text
                ReaderTheme.SEPIA -> R.color.reader_sepia_secondary_text
                else -> R.color.high_emphasis
            }
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_outlined_saved)
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorId))
            }
            menuItemSaveArticle.icon = drawable
            menuItemSaveArticle.title = getString(R.string.zsdk_a11y_savearticle_button)
        }
        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The brightness value -1 is saved after the back navigation has been handled.
        mainPresenter.saveScreenBrightnessValue(brightness = -1)
    }

    override fun clickOnNavigateToIssueProfile(isMetered: Boolean) {
        // Only a full article is passed to the conversion box listener; otherwise nothing happens.
        val issue = currentArticle?.asFullType() ?: return
        CalnovoPro.sdk().preferences.conversionBoxActionListener?.onConversionBoxClicked(
            this,
            issue,
            isMetered
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change, such as a rotation, skips this block. The article is closed, its
        // final reading time tracked and the network cache cleared only when the activity is
        // really going away.
        if (!isChangingConfigurations) {
            mainPresenter.closeArticle()
            mainPresenter.trackEventArticleRead(articleReadingTimeManager.get())
            mainPresenter.clearNetworkCache()
        }
    }

    /**
     * Keys shared by the intent extras and the saved instance state.
     */
    companion object {
        private const val EXTRA_ARTICLE_SWIPE_INPUT = "ARTICLE_SWIPE_INPUT"
        private const val EXTRA_ARTICLES_LIST = "ARTICLES_LIST"
        private const val EXTRA_ARTICLE_POSITION = "ARTICLE_POSITION"
        private const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        private const val EXTRA_IS_METERED_PAYWALL = "IS_METERED_PAYWALL"
        private const val EXTRA_METERED_PAYWALL_CTA = "METERED_PAYWALL_CTA"

        /**
         * The swipe input is stored as Serializable, while the id list below is stored as a
         * Parcelable ArrayList.
         */
        private fun Bundle.setArticleSwipeInput(value: ArticleSwipeInput?) =
            putSerializable(EXTRA_ARTICLE_SWIPE_INPUT, value)

        private fun Bundle.setArticlesList(value: List<IssueArticleId>?) =
            putParcelableArrayList(EXTRA_ARTICLES_LIST, value?.asArrayList())

        private fun Bundle.setArticlePosition(value: Int) = putInt(EXTRA_ARTICLE_POSITION, value)
        private fun Bundle.getArticleSwipeInput(): ArticleSwipeInput? =
            getSerializable(EXTRA_ARTICLE_SWIPE_INPUT) as ArticleSwipeInput?

        private fun Bundle.getArticlesList(): List<IssueArticleId>? =
            getParcelableArrayList(EXTRA_ARTICLES_LIST)

        /**
         * Returns 0 when no position was stored.
         */
        private fun Bundle.getArticlePosition(): Int = getInt(EXTRA_ARTICLE_POSITION)
        private fun Bundle.getSourceScreen(): String =
            getString(EXTRA_SOURCE_SCREEN, "")

        private fun Bundle.getMeteredPaywallCta(): String =
            getString(EXTRA_METERED_PAYWALL_CTA, "")

        /**
         * Returns false when the flag is absent.
         */
        private fun Bundle.isMeteredPaywall(): Boolean = getBoolean(EXTRA_IS_METERED_PAYWALL)

        /**
         * Opens a single article at position 0 with no swipe input, so no further articles are
         * ever requested.
         */
        fun getCallingIntent(
            context: Context,
            issueId: Int,
            articleId: Int,
            sourceScreen: String,
            meteredPaywallCTA: String?,
        ): Intent {
            return getCallingIntent(
                context = context,
                issueArticleIdList = mutableListOf(
                    IssueArticleId(issueId, articleId)
                ),
                articlePosition = 0,
                sourceScreen = sourceScreen,
                meteredPaywallCTA = meteredPaywallCTA,
            )
        }

        /**
         * Builds the launch intent for a list of issue/article ids, starting at articlePosition.
         */
        fun getCallingIntent(
            context: Context,
            issueArticleIdList: List<IssueArticleId>,
            articlePosition: Int = 0,
            sourceScreen: String,
            meteredPaywallCTA: String?,
            articleSwipeInput: ArticleSwipeInput? = null,
        ): Intent =
            Intent(context, ArticleReaderActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_ARTICLES_LIST, issueArticleIdList.asArrayList())
                putExtra(EXTRA_ARTICLE_POSITION, articlePosition)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                putExtra(EXTRA_METERED_PAYWALL_CTA, meteredPaywallCTA)
                // Any non-null CTA, even an empty string, marks the paywall as metered; a null CTA
                // stores false.
                putExtra(EXTRA_IS_METERED_PAYWALL, meteredPaywallCTA != null)
                putExtra(EXTRA_ARTICLE_SWIPE_INPUT, articleSwipeInput)
            }
    }
}
