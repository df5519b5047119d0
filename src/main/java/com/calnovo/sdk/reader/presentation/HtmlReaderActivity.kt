/*
 * Runs the text-mode (HTML) issue reader: a ViewPager shows the story, ad, cover and thank-you
 * items that the presenter hands to loadStories, and the presenter drives page changes back
 * through the View callbacks navigateToStory, navigateToAd, navigateToCoverImage and
 * toggleStoryDependantFeatures. User input from the bottom bar, table of contents, ad badge and
 * pager is forwarded to the presenter, to readerAnalytics and to the event manager. storyId, the
 * current story's id rather than its pager position, is shared by these paths: it is taken from
 * the intent or saved state, and loadStories asks the presenter to navigate to it. onCreate
 * subscribes to download events before asking the presenter to load stories.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calnovo.core.presentation.extension.takeScreenshotOfView
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.reader.presentation.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.reader.presentation.custom.AdvertisementBadge
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HtmlReaderActivity : Hilt_HtmlReaderActivity(), HtmlReaderContract.View,
    AdvertisementBadge.OnAdClickedListener,
    ReaderBottomBar.BottomBarListeners,
    ReaderBottomBar.ToolsListener,
    ViewPager.OnPageChangeListener {
    /**
     * Hilt injects this in the generated base class's onCreate, so it is only read after
     * super.onCreate has run.
     */
    @Inject
    override lateinit var mainPresenter: HtmlReaderContract.Presenter

    /**
     * Null until loadStories runs; the same list backs the pager adapter, so its indexes match
     * ViewPager positions.
     */
    internal var stories: List<BaseStoryViewItem>? = null
    /**
     * Wall-clock start of the current reading span; it is reset on resume and whenever the pager
     * goes idle, and passed as the start time when an article read is tracked.
     */
    private var readingTimeStart = 0L
    /**
     * Story id, not a pager position; -1 means no id was supplied.
     */
    internal var storyId = 0
    /**
     * The pager item that has already triggered onPageScrolled for the move in progress; -1 means
     * none is pending.
     */
    private var previousCurrentPage = -1
    override var showMenuHowToNavigate = true

    override fun closeReader() {
        finish()
    }

    /**
     * A pager position, so ad, cover and thank-you pages are counted too.
     */
    override val currentStoryIndex: Int
        get() = binding.viewpagerHtmlReader.currentItem
    override val source: String
        get() = getString(R.string.zsdk_an_value_source_reader)

    override fun trackActionAdIsShown(issueInformation: IssueInformation) {
        readerAnalytics.trackActionAdIsShown(issueInformation.publicationId, issueInformation.issueId)
    }

    override fun trackChangeArticle(articleId: Int, articlePosition: Int, articleAmount: Int) {
        readerAnalytics.trackChangeArticle(articleId, articlePosition, articleAmount)
    }

    override fun trackOnTextToolsClicked() {
        readerAnalytics.trackOnTextToolsClicked(
            issueInformation.issueId,
            issueInformation.publicationId,
            ReadMode.TEXT,
            storyId,
            currentStoryIndex
        )
    }

    override fun trackClickReaderHyperlink(
        issueInformation: IssueInformation,
        position: Int,
        storyId: Int,
        url: String,
        readingMode: ReadMode,
        adPage: Boolean?,
    ) {
        issueInformation ?: return
        // A null adPage is reported as false.
        readerAnalytics.trackClickReaderHyperlink(
            issueInformation.publicationId,
            issueInformation.issueId,
            position,
            storyId,
            url.orEmpty(),
            readingMode,
            adPage ?: false
        )
    }

    override fun onAdClickedListener() {
        mainPresenter.onAdLinkClicked()
    }

    override fun disableSwitchToPdfOption() {
        binding.bottomBar.isPdfModeActionEnabled(false)
    }

    /**
     * Turns off the PDF switch, text tools and view mode actions together.
     */
    override fun disableBottomBarButtons() {
        disableSwitchToPdfOption()
        binding.bottomBar.isTextToolsActionEnabled(false)
        binding.bottomBar.isViewModeActionEnabled(false)
    }

    override fun showSwitchToPdfOption() {
        binding.bottomBar.isPdfModeActionEnabled(true)
        // Read mode is re-enabled together with the PDF action.
        binding.bottomBar.enableReadMode()
    }

    private fun getArticleName(storyId: Int): String {
        return mainPresenter.getArticleNameByStoryId(storyId)
    }

    override fun showUnexpectedError() {
        Toast.makeText(this, R.string.zsdk_unexpected_error_message, Toast.LENGTH_LONG).show()
    }

    private fun onSubscribeDownloadProgressEventCompleted() {
        lifecycleScope.launch {
            subscribeDownloadProgressCompleted(this@HtmlReaderActivity)
        }
    }

    private fun onSubscribeDownloadFinished() {
        lifecycleScope.launch {
            DownloadFinishedLifecycleBlock(this@HtmlReaderActivity, this@HtmlReaderActivity)()
        }
    }

    private fun onSubscribeDownloadError() {
        lifecycleScope.launch {
            DownloadErrorLifecycleBlock(this@HtmlReaderActivity, this@HtmlReaderActivity)()
        }
    }

    private fun onSubscribeIssueStarted() {
        lifecycleScope.launch {
            subscribeIssueStarted(this@HtmlReaderActivity)
        }
    }

    private fun onSubscribeDownloadStoryAdCompleted() {
        lifecycleScope.launch {
            subscribeDownloadStoryAdCompleted(this@HtmlReaderActivity)
        }
    }

    private fun onSubscribeDownloadStoryCompleted() {
        lifecycleScope.launch {
            subscribeDownloadStoryCompleted(this@HtmlReaderActivity)
        }
    }

    /**
     * Each helper launches its own coroutine in lifecycleScope, so a subscriber that stays
     * suspended does not hold up the ones after it, and all of them are cancelled with the
     * activity.
     */
    private fun onSubscribeEvents() {
        onSubscribeIssueStarted()
        onSubscribeDownloadProgressEventCompleted()
        onSubscribeDownloadFinished()
        onSubscribeDownloadError()
        onSubscribeDownloadStoryCompleted()
        onSubscribeDownloadStoryAdCompleted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing first means download and story events raised while stories load have
        // listeners.
        onSubscribeEvents()

        mainPresenter.loadStories()

        // A saved error state brings back the retry snackbar and skips opening analytics.
        if (errorInReader(savedInstanceState)) {
            showRetrySnackbar()
        } else {
            val extras = intent.extras
            // Opening is tracked only when there are no extras or isSwitchMode() is false; the
            // five-argument getCallingIntent sets SWITCH_MODE to true.
            if (extras == null || !extras.isSwitchMode()) {
                readerAnalytics.trackActionReaderOpening(issueInformation)
            }
        }

        setupBottomBar()
        setupViewPager()
        setupTocLayout()
    }

    override fun onDestroy() {
        // A configuration change such as rotation recreates the activity, so an article read is
        // tracked only when the reader really goes away.
        if (!isChangingConfigurations) trackEventArticleRead()
        // Drops the dialog reference so it does not outlive this instance.
        textToolsDialog = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The closing event is sent after super.onBackPressed has run.
        readerAnalytics.trackActionReaderClosing(issueInformation, ReadMode.TEXT)
    }

    override fun onResume() {
        super.onResume()
        // Reading time counts from the moment the reader is visible again.
        readingTimeStart = System.currentTimeMillis()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Read before super.onRestoreInstanceState; the value is -1 when the key is absent.
        storyId = getStoryId(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the error flag, refreshes lastItemRead from the current page and stores it under
        // the story id key. For an ad page that value is the ad id: if page 3 is a StoryAdViewItem
        // with adId 77, 77 is saved.
        outState.setShowError(isShowingError)
        setLastStoryRead()
        issueInformation.lastItemRead?.toInt()?.let { setStoryId(outState, it) }
    }

    override val story: StoryViewItem?
        get() {
            // Null until loadStories has set an adapter, and for any adapter type other than
            // HtmlReaderFragmentPagerAdapter.
            val adapter = binding.viewpagerHtmlReader.adapter
            return if (adapter is HtmlReaderFragmentPagerAdapter) {
                adapter.getStory(
                    binding.viewpagerHtmlReader.currentItem
                )
            } else {
                null
            }
        }

    private fun trackEventArticleRead() {
        // Only StoryViewItem pages count as articles; readingTimeStart goes along as a start time,
        // not a duration.
        if (currentStoryIsArticle) {
            val articleName = getArticleName(storyId)
            readerAnalytics.trackEventArticleRead(
                issueInformation,
                storyId,
                articleName,
                readingTimeStart
            )
        }
    }

    private fun trackingToogleBookmark(bookmarked: Boolean) {
        if (bookmarked) {
            readerAnalytics.trackHtmlBookmarkAdded(
                issueInformation.publicationId,
                issueInformation.issueId,
                storyId
            )
        } else {
            readerAnalytics.trackHtmlBookmarkRemoved(
                issueInformation.publicationId,
                issueInformation.issueId,
                storyId
            )
        }
    }

    override fun toggleBookmarkMenu(bookmarked: Boolean) {
        // The stored flag is updated before tracking and before the bottom bar is redrawn from it.
        currentPageHasBookmarks = bookmarked
        trackingToogleBookmark(bookmarked)
        binding.bottomBar.setBookmarkStatus(currentPageHasBookmarks)
    }

    override fun toggleStoryDependantFeatures(
        storyId: Int,
        currentPageHasBookmarks: Boolean,
        currentAdBooleanAvailable: Boolean,
        currentPageHasTextTools: Boolean,
        currentPageFullReaderMode: Boolean
    ) {
        // Caches the story id and bookmark flag for later tracking and bookmark redraws.
        this.storyId = storyId
        this.currentPageHasBookmarks = currentPageHasBookmarks

        if (currentPageHasTextTools) {
            binding.bottomBar.disableReadMode()
        }

        // Ad pages cannot be bookmarked; other pages show their bookmark state.
        if (currentAdBooleanAvailable) {
            binding.bottomBar.disableBookmark()
        } else {
            binding.bottomBar.setBookmarkStatus(this.currentPageHasBookmarks)
        }

        // This check and the one above are complementary, so each call leaves read mode either
        // disabled or enabled.
        if (!currentPageHasTextTools) binding.bottomBar.enableReadMode()

        setAdvertBadgeVisibility(currentAdBooleanAvailable)
        // The badge link is enabled according to currentPageFullReaderMode.
        binding.advertBadge.setAdLinkActionEnabled(this, currentPageFullReaderMode)
    }

    override fun showTextTools() {
        showBars()
        showTextToolsDialog(currentReaderTheme)
    }

    override fun close() {
        finish()
    }

    /**
     * False when no snackbar has been created.
     */
    override val isShowingError: Boolean
        get() = errorSnackBar?.isShown ?: false

    override fun showRetryView() {
        binding.bottomBar.hideProgressBar()
        showRetrySnackbar()
    }

    /**
     * Every call replaces the adapter, then the presenter maps the remembered storyId to a pager
     * position.
     */
    override fun loadStories(stories: List<BaseStoryViewItem>) {
        this.stories = stories
        binding.viewpagerHtmlReader.adapter = HtmlReaderFragmentPagerAdapter(
            supportFragmentManager,
            stories,
            source
        )
        mainPresenter.navigateToStory(storyId)
    }

    override fun navigateToStory(position: Int, listIndex: Int, hasBookmarks: Boolean) {
        this.currentPageHasBookmarks = hasBookmarks
        this.mainPresenter.onStorySelected(position)
        // smoothScroll false jumps straight to the page without an animation.
        binding.viewpagerHtmlReader.setCurrentItem(position, false)
        binding.bottomBar.setBookmarkStatus(hasBookmarks)
        binding.bottomBar.setReadingProgress(
            mainPresenter.getReadingProgress(position)
        )
        // listIndex is passed on as the download priority index.
        setDownloadStatus(listIndex)
    }

    override fun navigateToAd(position: Int, listIndex: Int) {
        binding.viewpagerHtmlReader.setCurrentItem(position, false)
        binding.bottomBar.setReadingProgress(mainPresenter.getReadingProgress(position))
        binding.bottomBar.disableBookmark()
        setDownloadStatus(listIndex)
    }

    override fun navigateToCoverImage(coverImageViewItemListIndex: Int) {
        binding.viewpagerHtmlReader.setCurrentItem(coverImageViewItemListIndex, false)
        binding.bottomBar.disableBookmark()
        // The cover uses the default priority index 0.
        setDownloadStatus()
    }

    // Gives download priority to the given index while the issue is not fully downloaded
    private fun setDownloadStatus(index: Int = 0) {
        if (!issueInformation.isFullDownloaded) {
            readerScope.launch {
                eventManager.invokeEvent(
                    Event.DownloadChangePriorityEvent(
                        issueInformation.publicationId,
                        issueInformation.issueId,
                        TextMode.HTML,
                        index
                    )
                )
            }
        } else {
            binding.bottomBar.setDownloadProgress(0)
        }
    }

    override fun setReadingProgress(readingProgress: Float) {
        binding.bottomBar.setReadingProgress(readingProgress)
    }

    private fun showRetrySnackbar() {
        // Retry navigates to the page on screen with bookmarks cleared, then restarts the
        // downloader.
        showRetrySnackbar(binding.coordinatorLayout) {
            navigateToStory(
                position = binding.viewpagerHtmlReader.currentItem,
                listIndex = currentStoryIndex,
                hasBookmarks = false
            )
            mainPresenter.startDownloader()
        }
    }

    private fun trackChangeToPdfAction() {
        readerAnalytics.trackChangeToPdf(
            issueInformation.publicationId,
            issueInformation.issueId,
            currentStoryIndex,
            storyId
        )
    }

    override fun onReaderModeChanged(oldMode: ReadMode, newMode: ReadMode) {
        showBars()
        trackChangeToPdfAction()
        mainPresenter.onPdfReaderModeClicked(readerTimerManager.isCountDownEventSent())
        // The current storyId is written as the last item read whatever the old and new modes are.
        issueInformation.lastItemRead = storyId
    }

    override fun getExtras(intent: Intent?) {
        super.getExtras(intent)
        // Fallback from the issue's last item read, or -1 when there is none.
        val storyId = if (issueInformation.lastItemRead == null) {
            INVALID_LAST_PAGE_READ
        } else {
            issueInformation.lastItemRead ?: -1
        }
        // An id in the intent takes priority. Example: STORY_ID 12 gives 12; no STORY_ID with
        // lastItemRead 5 gives 5; neither gives -1.
        this.storyId = intent?.extras?.let { extras ->
            getStoryId(extras)
        } ?: -1
        if (this.storyId == -1) {
            this.storyId = storyId
        }
    }

    private fun setupBottomBar() {
        binding.bottomBar.apply {
            // The casts pick the setElementsListeners overload for each listener interface, so
            // both are registered.
            setElementsListeners(this@HtmlReaderActivity as ReaderBottomBar.BottomBarListeners)
            setElementsListeners(this@HtmlReaderActivity as ReaderBottomBar.ToolsListener)
            setReadingMode(ReadMode.TEXT)
            setElements(
                true,
                CalnovoPro.sdk().preferences.isBookmarkEnabled,
                true,
                true
            )
            // View mode is shown only when the issue allows PDF.
            setViewModeVisibility(issueInformation.isAllowPdf)
        }
    }

    private fun setupTocLayout() {
        binding.tocLayout.setup(
            issueInformation,
            currentReaderTheme,
            object : TocLayout.OnClickTocItemListener {
                override fun onClicked(tocStoryView: TocStoryView) {
                    // The id is stored first because the presenter navigates by story id, not by
                    // position.
                    storyId = tocStoryView.storyId
                    mainPresenter.navigateToStory(storyId)
                    binding.tocLayout.hide()
                }
            }
        )
    }

    private fun setupViewPager() {
        binding.viewpagerHtmlReader.addOnPageChangeListener(this)
    }

    /**
     * Each theme change is also passed to the table of contents so it matches the reader.
     */
    override fun onGreyThemeSelected() {
        super.onGreyThemeSelected()
        binding.tocLayout.onGreyThemeSelected()
    }

    override fun onSepiaThemeSelected() {
        super.onSepiaThemeSelected()
        binding.tocLayout.onSepiaThemeSelected()
    }

    override fun onLightThemeSelected() {
        super.onLightThemeSelected()
        binding.tocLayout.onLightThemeSelected()
    }

    override fun onDarkThemeSelected() {
        super.onDarkThemeSelected()
        binding.tocLayout.onDarkThemeSelected()
    }

    private fun setAdvertBadgeVisibility(visible: Boolean) {
        binding.advertBadge.setAdvertBadgeVisibility(visible)
    }

    override fun hideAdvertBadge() {
        setAdvertBadgeVisibility(false)
    }

    private fun setLastStoryRead() {
        // Returns early before stories load or when the pager index is past the end of the list.
        if (stories == null || stories!!.size <= currentStoryIndex) return
        val baseStoryViewItem = stories!![currentStoryIndex]
        val lastItemId =
            if (baseStoryViewItem is StoryAdViewItem) {
                baseStoryViewItem.adId
            } else {
                storyId
            }
        issueInformation.lastItemRead = lastItemId
    }

    override fun onBookmarkClicked() {
        showBars()
        mainPresenter.onBookmarkSelected()
        // Besides the presenter, a BookmarkEvent is sent through the event manager on readerScope.
        readerScope.launch {
            eventManager.invokeEvent(Event.BookmarkEvent)
        }
    }

    /**
     * Reports a page change to the presenter once per settling move. Example: currentItem becomes
     * 3 while frames still report position 2; the first such frame calls onPageScrolled(2) and
     * sets previousCurrentPage to 3, later frames with position 2 are skipped, and the frame with
     * position 3 resets it to -1.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val currentPosition = binding.viewpagerHtmlReader.currentItem
        if (currentPosition != position) {
            if (currentPosition != previousCurrentPage) {
                mainPresenter.onPageScrolled(position)
                setLastStoryRead()
                previousCurrentPage = currentPosition
            }
        }

        previousCurrentPage = if (currentPosition == position) -1 else previousCurrentPage

        // Landing on the thank-you page marks the issue as finished.
        if (currentPageIsThankYou()) {
            issueInformation.isFinishedReading = true
        }
    }

    override fun onPageSelected(position: Int) {
        mainPresenter.onStorySelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // A drag start ends the reading span of the page being left; returning to idle starts
            // a new one.
            ViewPager.SCROLL_STATE_DRAGGING -> trackEventArticleRead()
            ViewPager.SCROLL_STATE_IDLE -> readingTimeStart = System.currentTimeMillis()
            else -> {
                // Do nothing.
            }
        }
    }

    private fun currentPageIsThankYou(): Boolean {
        // Looks up the list by the pager's current item; the empty check avoids indexing an empty
        // list.
        return stories != null && stories!!.isNotEmpty() && stories!![binding.viewpagerHtmlReader.currentItem] is ThankYouViewItem
    }

    private val currentStoryIsArticle: Boolean
        get() {
            return stories != null && stories!!.isNotEmpty() && stories!![binding.viewpagerHtmlReader.currentItem] is StoryViewItem
        }

    override fun onTableOfContentsClicked() {
        binding.tocLayout.show()
        readerAnalytics.trackClickOverview(issueInformation.publicationId, issueInformation.issueId, ReadMode.TEXT)
    }

    override fun onTextToolsClicked() {
        mainPresenter.onTextToolsClicked()
    }

    override fun animateBookmarkSet() {
        // Stopping first lets a running animation restart with the new image.
        binding.bookmarkAnimation.stop()

        val rootView = findViewById<View>(R.id.viewpager_html_reader).rootView
        val scaledPageImage = rootView.takeScreenshotOfView()

        val heightAB = binding.htmlToolbar.height
        val width = rootView.width
        val height = rootView.height
        val heightBB = binding.bottomBar.height

        // Crops the toolbar and bottom bar out of the screenshot. Example: root height 1920,
        // toolbar 150 and bottom bar 200 give a bitmap starting at y 150 with height 1570.
        val screenShot = Bitmap.createBitmap(
            scaledPageImage,
            0,
            heightAB,
            width,
            height - heightAB - heightBB
        )

        binding.bookmarkAnimation.setImageBitmap(screenShot)
        binding.bookmarkAnimation.scaleType = ImageView.ScaleType.FIT_XY

        val resources = resources

        // The animation size comes from orientation-specific dimensions.
        if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
            binding.bookmarkAnimation.layoutParams.width =
                resources.getDimension(R.dimen.zsdk_bookmark_animation_landscape_width).toInt()
            binding.bookmarkAnimation.layoutParams.height =
                resources.getDimension(R.dimen.zsdk_bookmark_animation_landscape_height).toInt()
        } else {
            binding.bookmarkAnimation.layoutParams.width =
                resources.getDimension(R.dimen.zsdk_bookmark_animation_portrait_width).toInt()
            binding.bookmarkAnimation.layoutParams.height =
                resources.getDimension(R.dimen.zsdk_bookmark_animation_portrait_height).toInt()
        }

        binding.bookmarkAnimation.play()
    }

    override fun onClickMenuHowToNavigate() {
        super.onClickMenuHowToNavigate()
        mainPresenter.navigateToHowTo()
    }

    companion object {
        /**
         * The same key is used for intent extras and saved state; reading it returns -1 when it is
         * absent.
         */
        private const val EXTRA_STORY_ID = "STORY_ID"
        private fun setStoryId(bundle: Bundle, storyId: Int) {
            bundle.putInt(EXTRA_STORY_ID, storyId)
        }

        private fun getStoryId(bundle: Bundle): Int {
            return bundle.getInt(EXTRA_STORY_ID, -1)
        }

        private const val INVALID_LAST_PAGE_READ = -1

        /**
         * Intent for switching from another reading mode: it carries the story id, error state, a
         * SWITCH_MODE flag that skips opening analytics, and whether the countdown event was sent.
         * FLAG_ACTIVITY_NEW_TASK lets it be started from a context that is not an activity.
         */
        fun getCallingIntent(
            context: Context,
            storyId: Int,
            issueInformation: IssueInformation,
            showingError: Boolean,
            countDownEventSent: Boolean
        ): Intent {
            val cIntent = Intent(context, HtmlReaderActivity::class.java)
            cIntent.putExtra(
                EXTRA_STORY_ID,
                storyId
            ) // previous page to be used after switching to HTML
            cIntent.putExtra("ISSUE_INFORMATION", issueInformation)
            cIntent.putExtra("SHOW_ERROR", showingError) // for resuming previous error state
            cIntent.putExtra("SWITCH_MODE", true)
            cIntent.putExtra(
                "COUNTDOWN_SENT",
                countDownEventSent
            ) // this won't reset the countdown event
            cIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return cIntent
        }

        /*
        - switch mode and showing error are left unset here, they are only set when switching to html
        */
        fun getCallingIntent(
            context: Context,
            issueInformation: IssueInformation
        ): Intent {
            // Carries only the issue, so getExtras falls back to its last item read.
            val cIntent = Intent(context, HtmlReaderActivity::class.java)
            cIntent.putExtra("ISSUE_INFORMATION", issueInformation)
            cIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return cIntent
        }
    }
}
