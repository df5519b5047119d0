/*
 * Holds the state and actions of the PDF reader screen for one issue, which is read from the saved
 * state under ISSUE_INFORMATION. attachIssue loads the pages on the IO dispatcher and waits for
 * the context's initial-page mutex. It then publishes a PdfReaderState and starts the collectors,
 * thumbnails and reading timer as children of one job, which detachIssue cancels. Download
 * callbacks act only when the publication and issue ids match. UI actions read readerState and
 * storyFinder, so most of them do nothing until attachIssue has run. One-shot results such as
 * dialogs and finishing the screen go out through the events flow.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Application
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderColors
import logging.Logger
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfSource
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@Suppress("LargeClass", "TooManyFunctions")
class PdfReaderViewModel(
    private val application: Application,
    internal val savedStateHandle: SavedStateHandle,
    internal val interactor: PdfReaderInteractor,
    private val userRepository: UserRepository,
    private val pdfPasswordRepository: PdfPasswordRepository,
    private val sdkNavigator: SdkNavigator,
    internal val analytics: ReaderAnalytics,
    internal val eventManager: EventManager,
    private val calnovoProPreferences: CalnovoProPreferences,
    internal val dispatchers: CalnovoCoroutineDispatchers
) : ViewModel() {
    /**
     * Read once at construction. When it is null, nearly every action returns early, because it
     * guards on this value first.
     */
    internal val issueInformation: IssueInformation? = savedStateHandle.get("ISSUE_INFORMATION")

    /**
     * Replaced on each attachIssue call. Text-mode navigation and link tracking return early while
     * it is null.
     */
    @VisibleForTesting
    var storyFinder: PdfReaderInteractor.StoryFinder? = null

    val currentTheme: ReaderTheme by getReaderColors(userRepository)

    /**
     * Null before attachIssue has published a state and again after detachIssue. Callers must
     * treat a null value as meaning that no issue is shown.
     */
    var readerState by mutableStateOf<PdfReaderState?>(null)
        private set

    /**
     * Parent of every coroutine that attachIssue starts. Cancelling it stops page loading and all
     * collectors together.
     */
    var attachIssueJob: Job? = null

    var toolbarTitle: String by mutableStateOf("")

    var showBars by mutableStateOf(true)
    var showThumbnails by mutableStateOf(calnovoProPreferences.showThumbnailsBar)
        private set
    var thumbnailsExpanded by mutableStateOf(true)

    var thumbnails: List<ThumbnailItem>? by mutableStateOf(null)
        internal set

    val drawerTocState by mutableStateOf(DrawerState(DrawerValue.Closed))
    var currentPageBookmarked by mutableStateOf(false)
    /**
     * A fraction from 0 to 1. onProgressEvent sets it, and onDownloadFinished resets it to 0.
     */
    var downloadProgress by mutableStateOf(0F)

    /**
     * The buffer is unbounded, so tryEmit never fails for lack of space. Replay is zero, so an
     * event emitted while nothing collects is not kept.
     */
    val _events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)
    val events
        get() = _events as Flow<Event>

    /**
     * Unlimited capacity, so onPageDownloaded's trySend does not drop pages while the channel is
     * open.
     */
    val pagesDownloadedChannel = Channel<Int>(Channel.UNLIMITED)
    val readerTimerManager = ReaderTimerManager()

    init {
        // Opening is tracked only when SWITCH_MODE is not true.
        if (savedStateHandle.get<Boolean>("SWITCH_MODE") != true) {
            issueInformation?.let(analytics::trackActionReaderOpening)
        }
    }

    // region Actions
    fun openTextToolsDialog() {
        // The dialog event is emitted even when the analytics call below is skipped for lack of
        // issue or state.
        _events.tryEmit(Event.ShowTextToolsDialog)

        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        analytics.trackOnTextToolsClicked(
            issueId = issueInformation.issueId,
            publicationId = issueInformation.publicationId,
            readMode = ReadMode.PDF,
            currentPage = readerState.adjustedPage
        )
    }

    /**
     * Uses the reader state's own scope rather than viewModelScope. If that scope is missing, the
     * drawer is not touched.
     */
    fun openToc() {
        val readerState = readerState ?: return
        val scope = readerState.scope ?: return
        scope.launch {
            // The overview click is tracked only when the drawer was closed, so calling this while
            // it is already open does not count twice.
            if (drawerTocState.isClosed) {
                getIssueInformation()?.let { issueInformation ->
                    analytics.trackClickOverview(
                        publicationId = issueInformation.publicationId,
                        issueId = issueInformation.issueId,
                        mode = ReadMode.PDF
                    )
                }
            }
            drawerTocState.snapTo(DrawerValue.Open)
        }
    }

    fun setCurrentPage(page: Int) {
        readerState?.scrollToPage(page)
    }

    /**
     * Restarts the attach pipeline for the current issue. A new AttachIssueContext is made per
     * call, so each attach gets a fresh locked mutex and an empty password cache.
     */
    fun attachIssue(isLandscape: Boolean) {
        val issueInformation = issueInformation ?: return
        val context = AttachIssueContext(issueInformation, pdfPasswordRepository)

        storyFinder = interactor.StoryFinder(issueInformation)

        toolbarTitle = issueInformation.publicationName
        if (issueInformation.lastItemRead == null) {
            analytics.trackEventPdfIssueStart(issueInformation.publicationId, issueInformation.issueId)
        }

        // A saved page wins; otherwise resume from the last read page if it is within the issue
        val savedPage = savedStateHandle.get<Int>(EXTRA_SAVED_PAGE) ?: INVALID_CURRENT_PAGE
        val lastItemRead = issueInformation.lastItemRead ?: 0
        // The saved page is used without a range check. lastItemRead must lie in [0, numPdfPages),
        // so with lastItemRead 12 and numPdfPages 10 the reader starts at page 0.
        val initialPage = if (savedPage == INVALID_CURRENT_PAGE) {
            lastItemRead.takeIf { it >= 0 && it < issueInformation.numPdfPages } ?: 0
        } else {
            savedPage
        }
        // Asks for the starting page to be downloaded first before any page is loaded.
        changeDownloadPriority(initialPage)

        // The previous attach is cancelled, so two pipelines never write readerState at once.
        attachIssueJob?.cancel()
        attachIssueJob = viewModelScope.launch {
            val pages = withContext(dispatchers.io) {
                attachIssuePagesLoader(issueInformation, this@PdfReaderViewModel, context, initialPage)
            }.toMutableStateList()

            // Page attachment runs concurrently because the lock below can suspend until the
            // context's mutex, which starts locked, is unlocked.
            launch { attachIssuePages(pages, initialPage, context) }

            // readerState is not published until this lock is acquired. If the mutex is never
            // unlocked, the screen stays without a state.
            context.initialPageMutex.lock()
            val state = PdfReaderState(initialPage, pages, isLandscape, issueInformation.isRightToLeft)
            readerState = state

            // These coroutines are children of attachIssueJob and stop with it. Each receives the
            // same state instance published just above.
            launch { attachIssueStateCollector(state, this@PdfReaderViewModel, issueInformation) }
            launch { attachThumbnails(issueInformation) }
            launch { attachIssueScrollBarsCollector(state, this@PdfReaderViewModel) }
            launch { attachIssueReadingTimer(this@PdfReaderViewModel, state) }
        }
    }

    fun closeToc() {
        val readerState = readerState ?: return
        val scope = readerState.scope ?: return
        scope.launch { drawerTocState.snapTo(DrawerValue.Closed) }
    }

    /**
     * The job is cancelled before the state is cleared, so the collectors stop instead of working
     * on a state that is no longer shown.
     */
    fun detachIssue() {
        attachIssueJob?.cancel()
        attachIssueJob = null
        readerState = null
    }

    /**
     * Returns PdfSource.Empty when the page file is not on disk yet. Otherwise it bundles the
     * file, the issue's passwords (fetched at most once per context) and the page thumbnail.
     */
    suspend fun getPageInfo(context: AttachIssueContext, index: Int): PdfSource {
        val issueInfo = context.issueInformation
        val pdfFile = interactor.getPdfPage(issueInfo, index)
        if (!pdfFile.exists()) {
            return PdfSource.Empty
        }

        val thumbnail = interactor.getPageThumbnail(issueInfo, index)
        return PdfSource.PdfFile(
            pdfFile,
            context.getPdfPasswords(),
            thumbnail
        )
    }

    /**
     * Both download flags are set, and the object is written back into the saved state, so a
     * restored view model also sees the download as complete.
     */
    fun onDownloadFinished(issueId: Int, pubId: Int) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId == pubId && issueInformation.issueId == issueId) {
            downloadProgress = 0F
            issueInformation.pdfDownloadCompleted = true
            issueInformation.htmlDownloadCompleted = true
            savedStateHandle["ISSUE_INFORMATION"] = issueInformation
        }
    }

    fun onPageDownloaded(issueId: Int, pubId: Int, page: Int) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId == pubId && issueInformation.issueId == issueId) {
            // Events for other issues are ignored. Matching page numbers are queued for whatever
            // reads pagesDownloadedChannel.
            pagesDownloadedChannel.trySend(page)
        }
    }

    fun onProgressEvent(issueId: Int, pubId: Int, progress: Float) {
        val issueInformation = issueInformation ?: return
        if (issueInformation.publicationId == pubId && issueInformation.issueId == issueId) {
            // The incoming progress is on a 0–100 scale, so 45 becomes 0.45.
            downloadProgress = progress / 100
        }
    }

    fun onSwitchToTextMode() {
        val readerState = readerState ?: return
        val inf = issueInformation ?: return
        analytics.trackActionChangePdfToTextPopUp(inf.publicationId, inf.issueId, readerState.adjustedPage)
        navigateToTextMode()
    }

    /**
     * Tries to open text mode at the current page. Duplicate stories are removed first; if the
     * page has none, the stories of the closest page are offered under a different title.
     */
    fun navigateToTextMode() {
        val storyFinder = storyFinder ?: return
        val readerState = readerState ?: return

        val storiesInPage = storyFinder
            .getStoriesInPage(readerState.adjustedPage, readerState.spreadMode)
            .distinct()

        fun navigate(stories: List<StoriesAvailableOnPageViewItem>, titleRes: Int) {
            // More than one story opens a chooser dialog, and exactly one story navigates
            // directly. With an empty list nothing happens.
            when {
                stories.size > 1 -> _events.tryEmit(Event.ShowStoriesDialogEvent(stories, titleRes))
                stories.isNotEmpty() -> {
                    val storyId = stories[0].storyId
                    navigateToTextMode(storyId = storyId)
                }
            }
        }

        if (storiesInPage.isEmpty()) {
            val stories = storyFinder.getStoriesInClosestPage(readerState.adjustedPage)
            val titleRes = R.string.zsdk_available_articles
            navigate(stories, titleRes)
            return
        }
        val titleRes = R.string.zsdk_articles_at_this_page
        navigate(storiesInPage, titleRes)
    }

    /**
     * The toolbar switch is always tracked. The pop-up event is also tracked when trackPopUp is
     * true. FinishActivity is emitted before the HTML reader is opened, and the timer's countdown
     * flag is passed along.
     */
    fun navigateToTextMode(storyId: Int, trackPopUp: Boolean = false) {
        val storyFinder = storyFinder ?: return
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val currentPage = readerState.adjustedPage

        if (trackPopUp) {
            analytics.trackActionChangePDFtoTextPopUpWithStoryId(
                issueInformation.publicationId,
                issueInformation.issueId,
                storyId,
                currentPage
            )
        }
        analytics.trackActionChangePDFtoTextToolbar(
            issueInformation.publicationId,
            issueInformation.issueId,
            currentPage
        )

        _events.tryEmit(Event.FinishActivity)
        sdkNavigator.navigateToHtmlReader(storyId, storyFinder.issueInformation, false, readerTimerManager.isCountDownEventSent())
    }

    internal fun changeDownloadPriority(page: Int) {
        val issueInformation = issueInformation ?: return
        // Once the issue is fully downloaded, no priority event is sent.
        if (!issueInformation.isFullDownloaded) {
            eventManager.invokeEvent(
                com.calnovo.sdk.base.presentation.events.Event.DownloadChangePriorityEvent(
                    issueInformation.publicationId,
                    issueInformation.issueId,
                    TextMode.PDF,
                    page
                )
            )
        }
    }

    /**
     * A null url means a tap outside any link and toggles the bars. Links starting with "#" are
     * ignored, and the return leaves onClick itself because runCatching is inline.
     */
    fun onClick(url: String?) {
        if (url == null) {
            showBars = !showBars
            return
        }

        runCatching {
            if (url.startsWith("#")) {
                return
            }

            val uri = Uri.parse(url)
            when {
                // Only the "mailto:" prefix is removed, so the rest of the string goes to the
                // email sender as it is.
                uri.scheme == "mailto" -> {
                    sdkNavigator.sendEmailToRecipients(url.replace("mailto:", ""))
                }

                uri.isAbsolute -> {
                    trackUrlClick(url)
                    sdkNavigator.navigateToUrl(url)
                }

                else -> {
                    val mutatedUrl = "https://$url"
                    trackUrlClick(mutatedUrl)
                    sdkNavigator.navigateToUrl(mutatedUrl)
                }
            }
        }.onFailure { throwable ->
            Logger.warn("Failed to open link $url: $throwable")
        }
    }

    fun navigateToHowToNavigate() {
        analytics.trackNavigateToHowToNavigate()
        sdkNavigator.navigateToHowToNavigate()
    }

    fun onBackPressed() {
        val issueInfo = issueInformation ?: return
        analytics.trackActionReaderClosing(issueInfo, ReadMode.PDF)
    }

    fun onThumbnailClick(page: Int) {
        val issueInformation = issueInformation ?: return
        analytics.trackClickPageThumbnailBar(
            publicationId = issueInformation.publicationId,
            issueId = issueInformation.issueId
        )
        setCurrentPage(page)
    }

    fun toggleBookmark() {
        if (!calnovoProPreferences.isBookmarkEnabled) return

        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val page = readerState.adjustedPage

        // In spread mode the two visible pages may both be candidates. If there are more than one,
        // the user picks in a dialog; otherwise the first candidate is toggled directly.
        if (readerState.spreadMode) {
            val bookmarkItemToBookmark = interactor.getPdfThumbnailToBookmark(issueInformation, page)
            if (bookmarkItemToBookmark.size > 1) {
                _events.tryEmit(
                    Event.ShowBookmarkDialogEvent(
                        pages = bookmarkItemToBookmark,
                        reverseLayout = issueInformation.isRightToLeft
                    )
                )
            } else {
                toggleBookmark(bookmarkItemToBookmark.first().page)
            }
        } else {
            // The flag is flipped at once for immediate feedback. toggleBookmark(page) later
            // overwrites it with the result returned from storage.
            currentPageBookmarked = currentPageBookmarked.not()
            toggleBookmark(page)
        }
    }

    /**
     * Guarded by the bookmark preference just like the no-argument version, so it can be called
     * from the dialog safely. The storage work runs on IO, and the result is assigned back in
     * viewModelScope.
     */
    fun toggleBookmark(page: Int) {
        if (!calnovoProPreferences.isBookmarkEnabled) return

        val readerState = readerState ?: return
        val issueInformation = issueInformation ?: return

        viewModelScope.launch {
            currentPageBookmarked = withContext(dispatchers.io) {
                toggleBookmarkState(issueInformation, page, readerState)
            }
        }
    }
    // endregion

    // region Getters
    fun getIssueInformation() = issueInformation
    // endregion

    fun setCurrentPageFromRealPage(realPage: Int) {
        // Converts a single-page index into the index the reader scrolls by. In spread mode it
        // computes (realPage + 1) / 2, so page 0 stays 0, pages 1 and 2 map to 1, and page 3 maps
        // to 2.
        val readerState = readerState ?: return
        var currentPage = realPage

        if (readerState.spreadMode) {
            currentPage++
            currentPage /= 2
        }

        readerState.scrollToPage(currentPage)
    }

    // region Tracking
    fun trackPageReadEvent(page: Int, elapsedTime: Long) {
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val thumbnails = thumbnails ?: return

        // In spread mode, reader page p covers thumbnails 2p-1 and 2p. For p = 0 the first index
        // is -1, so only thumbnail 0 is found and its folio alone is returned. orderedPair decides
        // which thumbnail is the left page and which is the right.
        fun getFolioNumber(): String? {
            if (readerState.spreadMode) {
                val idx = (page * 2)
                val ordered = readerState.orderedPair(thumbnails.getOrNull(idx - 1), thumbnails.getOrNull(idx))
                val leftPageThumbnail: ThumbnailItem? = ordered.first
                val rightPageThumbnail: ThumbnailItem? = ordered.second

                return when {
                    // When both pages exist, the folio string is built from the two-page resource.
                    // When only one exists, that page's folio is used, and with neither the result
                    // is empty.
                    leftPageThumbnail != null && rightPageThumbnail != null -> {
                        application.getString(
                            R.string.zsdk_overview_folios_two_pages,
                            leftPageThumbnail.folioNumber,
                            rightPageThumbnail.folioNumber
                        )
                    }

                    leftPageThumbnail != null -> leftPageThumbnail.folioNumber
                    rightPageThumbnail != null -> rightPageThumbnail.folioNumber
                    else -> ""
                }
            }

            return thumbnails.getOrNull(page)?.folioNumber ?: ""
        }

        val folioNumber = getFolioNumber()

        analytics.trackEventPageRead(issueInformation, folioNumber!!, elapsedTime)
    }

    fun trackUrlClick(link: String) {
        val issueInformation = issueInformation ?: return
        val readerState = readerState ?: return
        val storyFinder = storyFinder ?: return

        val pubId = issueInformation.publicationId
        val issueId = issueInformation.issueId
        val page = readerState.currentPage
        // The first story on the adjusted page is reported. When the page has no story, 0 is sent
        // instead.
        val storyId = storyFinder
            .getStoriesInPage(readerState.adjustedPage, readerState.spreadMode)
            .firstOrNull()?.storyId ?: 0

        analytics.trackClickReaderHyperlink(pubId, issueId, page, storyId, link, ReadMode.PDF)
    }
    // endregion

    sealed class Event {
        data class ShowStoriesDialogEvent(
            val stories: List<StoriesAvailableOnPageViewItem>,
            val titleRes: Int
        ) : Event()

        data class ShowBookmarkAnimationEvent(
            val bookmark: PdfBookmark,
            val file: File
        ) : Event()

        data class ShowBookmarkDialogEvent(
            val pages: List<PdfToBookmarkViewItem>,
            val reverseLayout: Boolean
        ) : Event()

        object FinishActivity : Event()

        object ShowTextToolsDialog : Event()
    }

    /**
     * Per-attach state shared by page loading and attachIssue. The mutex gates when the reader
     * state is published, and the deferred caches the password list for every page of the issue.
     */
    class AttachIssueContext(
        val issueInformation: IssueInformation,
        private val pdfPasswordRepository: PdfPasswordRepository
    ) {
        /**
         * Created locked, so whoever calls lock() suspends until the holder unlocks it once.
         */
        val initialPageMutex = Mutex(locked = true)
        private val pdfPasswords = CompletableDeferred<List<String>>()

        /**
         * Fetches the passwords at most once per attach and caches them in the deferred. Two
         * concurrent callers may both fetch, but complete() keeps only the first result and both
         * await that value. If the lookup throws, a single empty password is returned for that call
         * without being cached, so a later call tries the lookup again.
         */
        suspend fun getPdfPasswords(): List<String> {
            if (!pdfPasswords.isCompleted) {
                val passwords = try {
                    pdfPasswordRepository.getPdfPassword(issueId = issueInformation.issueId)
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Throwable) {
                    Logger.warn("Failed to get PDF passwords for issue ${issueInformation.issueId}: $ex")
                    return listOf("")
                }
                pdfPasswords.complete(passwords)
            }
            return pdfPasswords.await()
        }
    }

    companion object {
        /**
         * Saved-state key for the page to restore. attachIssue prefers it over lastItemRead.
         */
        const val EXTRA_SAVED_PAGE: String = "CURRENT_RELATIVE_PAGE"
        /**
         * Sentinel meaning that no saved page is present. attachIssue also uses it when the key is
         * absent.
         */
        const val INVALID_CURRENT_PAGE = -1
    }
}
