/*
 * Shows one story in a reader web view inside a NestedScrollView and connects that view to
 * StoryViewPresenter, which decides what to load and show. Arguments from
 * newInstanceOfStoryViewFragment give the initial story, its position and the source screen. The
 * host activity must implement HtmlReaderActivityInterface and can also implement
 * ArticleReaderInterface. Each created view subscribes to EventManager events for font, theme,
 * story, article and error, and those subscriptions end with the view. Read progress is saved as a
 * fraction of the content height and scrolled back to after the page finishes loading.
 */
package com.calnovo.sdk.story.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.core.presentation.extension.getSnackBar
import com.calnovo.core.presentation.extension.margin
import com.calnovo.core.presentation.extension.setGone
import com.calnovo.core.presentation.extension.setInvisible
import app.ui2.setVisible
import com.calnovo.sdk.R
import com.calnovo.sdk.article.presentation.ArticleReaderInterface
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.view.ConversionBoxView
import com.calnovo.sdk.databinding.ZsdkFragmentStoryViewBinding
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.meteredpaywall.domain.analytics.PaywallFinishedAnalytics
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.launch

/**
 * Argument and saved-state keys, used only through the private Bundle extension functions at the
 * end of this file.
 */
private const val ARG_STORY = "ARG_STORY"
private const val ARG_POSITION = "ARG_POSITION"
private const val ARG_TOTAL_PAGES = "ARG_TOTAL_PAGES"
private const val ARG_SOURCE_SCREEN = "ARG_SOURCE_SCREEN"
private const val READ_SCROLL_PROGRESS = "ARG_SCROLL_PERCENT"

class StoryViewFragment : HiltStoryViewFragment(), StoryViewContract.View {
    /**
     * Set in onAttachToContext only when the host also implements ArticleReaderInterface, and
     * cleared in onDestroy.
     */
    var articleReaderInterface: ArticleReaderInterface? = null

    @Inject
    lateinit var eventManager: EventManager

    /**
     * The host activity, assigned by a cast in onAttachToContext and set back to null in
     * onDestroy, so every use of it below is null-safe except the one in showConversionBox.
     */
    private var htmlReaderInterface: HtmlReaderActivityInterface? = null
    /**
     * Starts as the story from the arguments and is replaced when an ArticleAvailableEvent arrives
     * with the same issueId and storyId.
     */
    private var story: BaseStoryViewItem? = null
    /**
     * Read once from the arguments and falls back to 0 when the fragment has no arguments; exposed
     * to the presenter as currentStoryIndex.
     */
    private val position by lazy {
        arguments?.getPosition() ?: 0
    }
    private val sourceScreen by lazy {
        arguments?.getSourceScreen() ?: ""
    }
    /**
     * Read progress as a fraction of the content height. For example, scrollY 500 in a range of
     * 2000 is stored as 0.25. Zero means there is nothing to restore.
     */
    private var actualScrollProgress = 0f
    /**
     * Received with ArticleAvailableEvent. Whether it is non-null is passed to the conversion box
     * in showConversionBox.
     */
    private var meteredPaywall: MeteredPaywall? = null

    private var _binding: ZsdkFragmentStoryViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: ZsdkFragmentStoryViewBinding
        get() = _binding!!
    /**
     * Total scrollable height of the content in pixels, used for the progress fraction and for
     * end-of-scroll detection.
     */
    private val contentHeight
        get() = binding.contentNestedScrollView.computeVerticalScrollRange().toDouble()

    @Inject
    lateinit var presenter: StoryViewPresenter

    @Inject
    lateinit var meteredPaywallAnalytics: MeteredPaywallAnalytics

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    /**
     * Ignores events for other stories. For a match, it swaps in the event's article, gives it and
     * the paywall to the presenter, and then marks the story completed and reloads.
     */
    private fun loadStory(articleAvailableEvent: Event.ArticleAvailableEvent) {
        val articleViewItem = articleAvailableEvent.article
        if (isCurrentArticle(articleViewItem.issueId, articleViewItem.storyId)) {
            story = articleViewItem
            presenter.setStoryViewItem(story)
            meteredPaywall = articleAvailableEvent.meteredPaywall
            presenter.onMeteredPaywallLoaded(meteredPaywall, articleViewItem, sourceScreen)

            loadStoryWhenIsCompleted()
        }
    }

    /**
     * Unlike the article event, this one keeps the current story object and only triggers the
     * completed reload.
     */
    private fun loadStory(storyAvailableEvent: Event.StoryAvailableEvent) {
        if (isCurrentArticle(storyAvailableEvent.issueId, storyAvailableEvent.storyId)) {
            loadStoryWhenIsCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves story unchanged when there are no arguments or no stored story.
        this.arguments?.let { bundle -> bundle.getStory()?.let { story = it } }

        // The presenter must have the story before onResume calls presenter.loadStory.
        presenter.setStoryViewItem(story)
    }

    @TargetApi(23)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException if the host does not implement
        // HtmlReaderActivityInterface.
        onAttachToContext(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ZsdkFragmentStoryViewBinding.inflate(inflater, container, false)
        // The paywall header stays hidden until the presenter calls showMeteredPaywallHeader.
        hideMeteredPaywallHeader()

        // On first creation there is no saved state, so the progress is 0 and no scroll is
        // restored.
        actualScrollProgress = savedInstanceState?.getReadScrollProgress() ?: 0f

        // Each onCreateView starts new collectors in the view's lifecycle scope, so they end with
        // the view.
        onSubscribeChangeFontEvent()
        onSubscribeChangeThemeMode()
        onSubscribeStoryAvailable()
        onSubscribeArticleAvailable()
        onSubscribeErrorEvent()

        return binding.root
    }

    override fun onActivityCreated(arg: Bundle?) {
        super.onActivityCreated(arg)
        // Listeners are wired here, after onCreateView, so binding already exists.
        setViews()
    }

    override fun onViewStateRestored(instanceState: Bundle?) {
        super.onViewStateRestored(instanceState)
        instanceState?.let {
            // Lets the web view restore its own state from the fragment's saved bundle.
            binding.readerWebview.restoreState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment no longer refers to the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the presenter reloads the story each time the fragment comes
        // back to the foreground.
        presenter.loadStory()
    }

    /**
     * Applies the same theme to the web view, the host's conversion box and the paywall header, so
     * they match when the page first loads.
     */
    override fun loadStory(url: String, readerTheme: ReaderTheme, fontSize: ReaderFontSize) {
        binding.readerWebview.loadArticle(url, readerTheme, fontSize)
        htmlReaderInterface?.conversionBox?.setViewMode(readerTheme)
        binding.meteredPaywallView.setTheme(readerTheme)
    }

    override fun onDestroy() {
        super.onDestroy()

        htmlReaderInterface = null
        articleReaderInterface = null
    }

    override fun getScreenOrientation() = resources.configuration.orientation

    /**
     * Sensor orientation lets the activity rotate freely again after blockRotation.
     */
    override fun allowRotation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun blockRotation() {
        val currentOrientation = resources.configuration.orientation
        // Locks to the current orientation while still allowing a 180-degree flip. Landscape maps
        // to sensor landscape, and any other value, including undefined, maps to sensor portrait.
        activity?.requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
    }

    override fun changeFontSize(newFontSize: ReaderFontSize) {
        binding.readerWebview.changeFontSize(newFontSize)
    }

    override fun changeViewMode(newReaderTheme: ReaderTheme) {
        // The presenter is told first, and then the web view, conversion box and paywall header
        // are restyled directly.
        presenter.onThemeChanged(newReaderTheme)

        binding.readerWebview.changeViewMode(newReaderTheme)
        htmlReaderInterface?.conversionBox?.setViewMode(newReaderTheme)
        binding.meteredPaywallView.setTheme(newReaderTheme)
    }

    override val currentStoryIndex: Int
        get() = position

    override val readerDeviceType: String
        get() = UIUtilsSDK.getReaderDeviceType(context)

    override val readerOrientation: String
        get() = UIUtilsSDK.getReaderOrientation(context)

    override fun hideLoading() {
        binding.progressBar.setGone()
        binding.readerWebview.setVisible()
    }

    override fun showLoading() {
        binding.progressBar.setVisible()
        binding.readerWebview.setInvisible()
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun isTablet() = UIUtilsSDK.isTablet(requireContext())

    override fun onScrollHtmlBody() {
        htmlReaderInterface?.onReaderScrolled()
        // Any scroll of the HTML body notifies the host and hides the conversion box.
        hideConversionBox()
    }

    override fun showUnexpectedError() {
        // Guarded by isAdded so an error that arrives after detaching shows no toast.
        if (isAdded) {
            Toast.makeText(activity, R.string.zsdk_unexpected_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun trackClickReaderHyperlink(
        story: BaseStoryViewItem,
        storyIndex: Int,
        url: String,
        readingMode: ReadMode,
        chapterInBookMode: Boolean?
    ) {
        presenter.trackClickReaderHyperlink(story, storyIndex, url, readingMode, chapterInBookMode)
    }

    override fun showShadowPreviewArticle() {
        binding.shadowPreviewArticle.setVisible()
        // Leaves room at the bottom of the web view for the fading shadow overlay.
        binding.readerWebview.margin(bottom = 180F)
    }

    override fun hideShadowPreviewArticle() {
        binding.shadowPreviewArticle.setGone()
    }

    override fun onWebViewClicked() {
        htmlReaderInterface?.onActionUp()
    }

    /**
     * The content range is floored, and the local contentHeight is the visible height of the
     * scroll view. Example: range 2400.7 floors to 2400, and with a visible height of 800 and
     * scrollY 1600 the sum 2400 reaches the end.
     */
    private fun hasScrollEndReached(): Boolean {
        val floor = floor(contentHeight)
        return binding.contentNestedScrollView.let {
            val contentHeight = it.measuredHeight
            it.scrollY + contentHeight >= floor.toInt()
        }
    }

    private fun handleScrollEnd() {
        if (hasScrollEndReached()) {
            presenter.onScrollEndReached()
        }
    }

    private fun hideConversionBox() {
        htmlReaderInterface?.conversionBox?.hide()
    }

    private fun onRootBackgroundClicked(view: View) {
        htmlReaderInterface?.onActionUp()
    }

    /**
     * When story is null, both comparisons are false, so every event is ignored.
     */
    private fun isCurrentArticle(issueId: Int, storyId: Int) =
        this.story?.issueId == issueId && this.story?.storyId == storyId

    private fun onContentScrollChanged(
        viewBinding: ZsdkFragmentStoryViewBinding,
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        viewBinding.readerWebview.onScrolled()
        presenter.onScroll()
        // Only downward scrolling can trigger the end-of-scroll check. Scrolling back up still
        // notifies the web view and the presenter.
        if (scrollY > oldScrollY) {
            handleScrollEnd()
        }
    }

    private fun loadStoryWhenIsCompleted() {
        (story as? StoryViewItem)?.isCompleted = true
        presenter.loadStory()
    }

    private fun onAttachToContext(context: Context) {
        try {
            // The cast throws for hosts without the interface, and the exception is rethrown with
            // a message naming it.
            htmlReaderInterface = context as HtmlReaderActivityInterface
            // ArticleReaderInterface is optional; without it, navigation from the conversion box
            // does nothing.
            if (context is ArticleReaderInterface) {
                articleReaderInterface = context
            }
        } catch (classCastException: ClassCastException) {
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    // Subscribes to events of type T for as long as the view's lifecycle scope is active
    private inline fun <reified T : Event> onSubscribeEvent(crossinline onSubscribe: (T) -> Unit) {
        // Launched in the view lifecycle scope, so each collector is cancelled when the view is
        // destroyed and recreated by the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            eventManager.subscribe(T::class.java) {
                onSubscribe(it)
            }
        }
    }

    private fun onSubscribeArticleAvailable() {
        onSubscribeEvent<Event.ArticleAvailableEvent> { articleAvailableEvent ->
            loadStory(articleAvailableEvent)
        }
    }

    private fun onSubscribeChangeFontEvent() {
        onSubscribeEvent<Event.ChangeFontEvent> { changeFontEvent ->
            changeFontSize(changeFontEvent.newFontSize)
        }
    }

    private fun onSubscribeChangeThemeMode() {
        onSubscribeEvent<Event.ChangeThemeModeEvent> { changeThemeModeEvent ->
            changeViewMode(changeThemeModeEvent.newTheme)
        }
    }

    private fun onSubscribeErrorEvent() {
        onSubscribeEvent<Event.ErrorEvent> { errorEvent ->
            val snackbar = when {
                // Network failures get the connection message and every other exception gets the
                // generic one. getSnackBar may return null, in which case nothing is shown.
                errorEvent.exception.isNetworkError ->
                    getSnackBar(getString(R.string.zsdk_connection_error_message), Snackbar.LENGTH_SHORT)
                else -> getSnackBar(getString(R.string.zsdk_unexpected_error_message), Snackbar.LENGTH_SHORT)
            }
            snackbar?.show()
            // The spinner is hidden even when no snackbar is shown, so a failed load does not
            // leave the progress bar up.
            hideLoading()
        }
    }

    private fun onSubscribeStoryAvailable() {
        onSubscribeEvent<Event.StoryAvailableEvent> { storyAvailableEvent ->
            loadStory(storyAvailableEvent)
        }
    }

    /**
     * Runs from the page-loaded callback, when the content height is known. Example: 0.25 of a
     * 2000 px range scrolls to y 500.
     */
    private fun scrollToSavedState() {
        if (actualScrollProgress > 0f && isAdded) {
            val newYScroll: Int = (contentHeight * actualScrollProgress).toInt()
            binding.contentNestedScrollView.scrollTo(0, newYScroll)
        }
    }

    override fun onSaveInstanceState(savedState: Bundle) {
        super.onSaveInstanceState(savedState)

        // With a live view, progress is recomputed from scrollY. Once the view is gone, the last
        // restored fraction is kept instead.
        val readProgress = _binding?.let {
            (it.contentNestedScrollView.scrollY.toFloat()) / (contentHeight.toFloat())
        } ?: actualScrollProgress
        savedState.setReadScrollProgress(readProgress)
    }

    /**
     * The same resource id sets both backgrounds and, in setPreviewBackgroundShadow, is read as a
     * color.
     */
    override fun setViewsViewMode(backgroundResId: Int) {
        binding.rlBackground.setBackgroundResource(backgroundResId)
        binding.readerWebview.setBackgroundResource(backgroundResId)
        setPreviewBackgroundShadow(backgroundResId)
    }

    private fun setPreviewBackgroundShadow(backgroundResId: Int) {
        val startColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val endColor = ContextCompat.getColor(requireContext(), backgroundResId)
        // Fades top to bottom from transparent into the reader background, so the article preview
        // dissolves into the page.
        binding.shadowPreviewArticle.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
    }

    private fun setViews() {
        with(binding) {
            rlBackground.setOnClickListener { onRootBackgroundClicked(it) }
            // The presenter receives the web view's callbacks, such as onScrollHtmlBody and
            // onWebViewClicked, through this view.
            readerWebview.setReaderWebViewListener(presenter)
            // Restoring scroll after the page loads ensures the content range is no longer zero.
            readerWebview.setOnPageLoaded { scrollToSavedState() }
            contentNestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
                    onContentScrollChanged(this, view, x, y, oldX, oldY)
                }
            )
        }
    }

    private fun trackConversionBoxEvent(
        publicationId: String,
        issueId: String,
        storyId: String,
        articleName: String,
        publicationName: String,
        action: String,
        additionalParams: String
    ) {
        // All ids arrive as strings. Callers convert the numeric ids before calling.
        presenter.trackConversionBoxEvent(
            publicationId,
            issueId,
            storyId,
            articleName,
            publicationName,
            action,
            additionalParams
        )
    }

    override fun showConversionBox(storyViewItem: ArticleViewItem) {
        // Acts only while attached and only when the current story is an ArticleViewItem. The host
        // is dereferenced with !!, so it must still be set.
        if (activity != null) {
            (story as? ArticleViewItem)?.let { articleViewItem ->
                htmlReaderInterface!!.conversionBox.apply {
                    // The second argument tells the conversion box whether a metered paywall was
                    // received for this article.
                    setData(articleViewItem, this@StoryViewFragment.meteredPaywall != null)
                    setOnConversionBoxListener(object : ConversionBoxView.OnConversionBoxListener {
                        override fun onNavigateClicked() {
                            hide()
                            // Passes the negation of isFeaturedArticle to the navigation handler.
                            articleReaderInterface?.clickOnNavigateToIssueProfile(!articleViewItem.isFeaturedArticle)
                        }

                        override fun onConversionBoxClosed() {
                            trackConversionBoxClose(articleViewItem)
                        }
                    })
                    show()
                }
            }
        }
    }

    override fun showMeteredPaywallHeader(
        meteredPaywall: MeteredPaywall,
        publicationId: Int,
        articleId: Int,
        sourceScreen: String
    ) {
        // Read once up front and passed unchanged to both setData branches.
        val isUserLogged = presenter.isUserLogged

        with(binding) {
            meteredPaywallView.setVisible()
            val currentStory = story
            // Finish analytics can be built only when the story is an ArticleViewItem. Otherwise
            // the header is set up without them.
            if (currentStory is ArticleViewItem) {
                val analytics = PaywallFinishedAnalytics(
                    currentStory.issueId,
                    currentStory.issueName,
                    currentStory.publicationId,
                    currentStory.publicationName,
                    currentStory.storyId,
                    meteredPaywall.articleName,
                    currentStory.uniqueStoryId
                )
                meteredPaywallView.setData(
                    meteredPaywall,
                    publicationId,
                    articleId,
                    sourceScreen,
                    meteredPaywallAnalytics,
                    analytics,
                    isUserLogged
                )
            } else {
                meteredPaywallView.setData(
                    meteredPaywall,
                    publicationId,
                    articleId,
                    sourceScreen,
                    meteredPaywallAnalytics,
                    finishedAnalytics = null,
                    isUserLogged = isUserLogged
                )
            }
        }
    }

    override fun hideMeteredPaywallHeader() {
        binding.meteredPaywallView.setGone()
    }

    override fun trackConversionBoxOpened(story: ArticleViewItem) {
        trackConversionBoxEvent(
            story.publicationId.toString(),
            story.issueId.toString(),
            story.storyId.toString(),
            story.articleName,
            story.publicationName,
            getString(R.string.zsdk_an_event_conversion_box_open),
            story.uniqueStoryId
        )
    }

    /**
     * Ids come from the fragment's current story, while names and uniqueStoryId come from the
     * argument. Nothing is tracked while story is null.
     */
    override fun trackConversionBoxClose(story: ArticleViewItem) {
        this.story?.let {
            trackConversionBoxEvent(
                it.publicationId.toString(),
                it.issueId.toString(),
                it.storyId.toString(),
                story.articleName,
                story.publicationName,
                getString(R.string.zsdk_an_action_conversion_box_close),
                story.uniqueStoryId
            )
        }
    }

    companion object {
        /**
         * Stores all four values as arguments so they survive fragment recreation. They are read
         * back in onCreate and by the lazy fields.
         */
        fun newInstanceOfStoryViewFragment(
            position: Int,
            totalPages: Int,
            story: BaseStoryViewItem,
            sourceScreen: String
        ): StoryViewFragment {
            val fragment = StoryViewFragment()
            val args = Bundle()
            args.setStory(story)
            args.setPosition(position)
            args.setTotalPages(totalPages)
            args.setSourceScreen(sourceScreen)

            fragment.arguments = args

            return fragment
        }
    }
}

private fun Bundle.setStory(story: BaseStoryViewItem) {
    this.putParcelable(ARG_STORY, story)
}

/**
 * Counterpart of getPosition, and both use ARG_POSITION.
 */
private fun Bundle.setPosition(value: Int) = this.putInt(ARG_POSITION, value)

private fun Bundle.setTotalPages(value: Int) {
    this.putInt(ARG_TOTAL_PAGES, value)
}

/**
 * Written by onSaveInstanceState and read in onCreateView.
 */
private fun Bundle.setReadScrollProgress(value: Float) = this.putFloat(READ_SCROLL_PROGRESS, value)

private fun Bundle.setSourceScreen(sourceScreen: String) {
    this.putString(ARG_SOURCE_SCREEN, sourceScreen)
}

private fun Bundle.getStory() = this.getParcelable<BaseStoryViewItem>(ARG_STORY)

private fun Bundle.getPosition() = this.getInt(ARG_POSITION)

private fun Bundle.getTotalPages() = this.getInt(ARG_TOTAL_PAGES)

/**
 * getFloat returns 0 when the key is missing, which disables scroll restoring.
 */
private fun Bundle.getReadScrollProgress() = this.getFloat(READ_SCROLL_PROGRESS)

/**
 * Returns the supplied default when the key is missing.
 */
private fun Bundle.getSourceScreen(): String = this.getString(ARG_SOURCE_SCREEN, "")
