/*
 * Drives a paged text reader for one issue: it builds the ordered list of pager items (cover, the
 * ads before and after each story, the story itself, an optional thank-you page), hands it to the
 * view, and reacts to paging, bookmarks, text tools and switching to the PDF reader. `loadStories`
 * fills the shared `viewItems` list in a background task; most handlers treat a null or too-short
 * list as "not loaded yet" and do nothing. Pager positions from the view are used directly as
 * indexes into that list. Issue data is read through a provider on every access rather than
 * cached.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.presentation.BookmarksPresenter
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import com.calnovo.sdk.story.presentation.StoryViewItemCreator
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import java.sql.SQLException
import java.util.Calendar
import javax.inject.Provider
import logging.Logger2

/**
 * Presenter for the text reader; it extends `BookmarksPresenter`, whose helpers
 * (`getBookmarkStory`, `createStoryBookmark`, `removeStoryBookmark`, `isStoryBookmark`) back the
 * bookmark toggle.
 */
class HtmlReaderPresenter(
    private val issueInformationProvider: Provider<IssueInformation>,
    private val view: HtmlReaderContract.View,
    val interactor: HtmlReaderInteractor,
    bookmarkInteractor: BookmarkInteractor,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator,
    private val engineManager: CalnovoProEngine,
    private val hasThankYouPage: Boolean,
    private val storyId: Int,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val userRepository: UserRepository,
    private val storyViewItemCreator: StoryViewItemCreator,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : BookmarksPresenter(bookmarkInteractor, coroutineDispatchers),
    HtmlReaderContract.Presenter {

    /**
     * Null until the `loadStories` task finishes; afterwards its indexes line up with the
     * positions the view pages through, and the cover is at index 0 whenever the list is
     * non-empty.
     */
    private var viewItems: ArrayList<BaseStoryViewItem>? = null
    /**
     * Holds the last ad-folio lookup so that a repeated PDF-mode click can cancel the lookup still
     * running.
     */
    private var onPdfReaderModeClickedTask: CalnovoTask? = null

    /**
     * Each read goes through the provider, so every use sees whatever `IssueInformation` the
     * provider returns at that moment.
     */
    private val issueInformation: IssueInformation
        get() = issueInformationProvider.get()

    override fun getArticleNameByStoryId(storyId: Int): String =
        interactor.getArticleNameByStoryId(issueInformation.issueId, storyId)

    /**
     * Positions run over every pager item (cover, stories, ads, thank-you page), so the last item
     * gives 100. Example: position 5 of 21 items gives 25.0. With a single item the float division
     * gives NaN rather than throwing.
     */
    override fun getReadingProgress(position: Int): Float =
        (position.toFloat() / ((viewItems?.size ?: 0) - 1).toFloat()) * 100

    /**
     * The task block only builds the list; `onSuccess` then updates the view, so the view never
     * sees a half-built list. Errors are only logged, which leaves `viewItems` as it was.
     */
    override fun loadStories() {
        launchTask(
            {
                val issueId = issueInformation.issueId
                val publicationId = issueInformation.publicationId
                val storyList = interactor.getStoriesByIssueFromDb(issueId)
                val storyPageList = interactor.getStoryPageTablesPerIssue(issueId)

                // Completed stories are fetched only while this issue is still downloading; a null
                // result means every story is treated as completed when the items are built.
                val completedStories = if (interactor.areStoriesDownloading(
                        publicationId,
                        issueId
                    )
                ) {
                    interactor.getCompletedStories(issueId)
                } else null

                viewItems = createStoryViewItems(storyList, storyPageList, completedStories)
            },
            onSuccess = {
                if (interactor.isPdfModeEnable() && issueInformation.isAllowPdf) {
                    view.showSwitchToPdfOption()
                } else {
                    view.disableSwitchToPdfOption()
                }

                viewItems?.let { stories ->
                    view.loadStories(stories)
                    view.setTitle(issueInformation.publicationName.orEmpty(), issueInformation.issueName.orEmpty())
                }
            },
            onError = { Logger2.error("Error loading Stories", it) },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Pushes the three stored text-tool preferences (font size, theme, brightness) to the view in
     * one call.
     */
    override fun loadViewMode() {
        view.loadTextToolsPreferences(
            interactor.getFontSizeFromPreferences(),
            interactor.getReaderThemeFromPreferences(),
            interactor.getScreenBrightnessFromPreferences()
        )
    }

    override fun navigateToHowTo() {
        readerAnalytics.trackNavigateToHowToNavigate(false)
        sdkNavigator.navigateToHowToNavigate()
    }

    /**
     * Acts only when the current pager item is an ad with a non-empty URL. The click is tracked
     * after navigation, with the ad's own index as the position.
     */
    override fun onAdLinkClicked() {
        val position = view.currentStoryIndex
        if (viewItems != null && viewItems!!.size > position) {
            val storyView = viewItems?.get(position)
            if (storyView is StoryAdViewItem) {
                storyView.url?.let {
                    if (it.isNotEmpty()) {
                        sdkNavigator.navigateToUrl(it)

                        //track analytics
                        view.trackClickReaderHyperlink(
                            issueInformation = issueInformation,
                            position = storyView.adIndex,
                            storyId = storyView.storyId,
                            url = it,
                            readingMode = ReadMode.TEXT,
                            isReadability = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Toggles the bookmark of the current story item; ads, the cover and the thank-you page are
     * ignored. An existing record flagged deleted is revived, an active one is soft-deleted, and
     * with no record a new one is built from the view item. Database failures surface as a generic
     * error.
     */
    override fun onBookmarkSelected() {
        val index = view.currentStoryIndex
        if (viewItems != null && viewItems!!.size > index) {
            val storyView = viewItems?.get(index)
            if (storyView is StoryViewItem) {
                try {
                    val bookmarkStory = getBookmarkStory(
                        publicationId = issueInformation.publicationId,
                        issueId = issueInformation.issueId,
                        storyId = storyView.storyId
                    )

                    bookmarkStory?.let {
                        if (it.isDeleted) {
                            addBookmark(it)
                        } else {
                            removeBookmark(bookmarkStory)
                        }
                    } ?: run {
                        addBookmark(storyView)

                    }
                } catch (e: SQLException) {
                    view.showUnexpectedError()
                }
            }
        }
    }

    /**
     * Only the mobile-data restriction gets its own message; any other download error offers a
     * retry.
     */
    override fun onDownloadError(exception: Exception) {
        if (exception is CalnovoErrorType.MobileDataDownloadNotAllowed) {
            view.showForbiddenDownloadError(exception)
        } else {
            view.showRetryView()
        }
    }

    /**
     * Saves the new size first, tracks the change with both the old and the new value, and only
     * then applies it to the view.
     */
    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        interactor.saveFontSizeOnPreferences(newFontSize)

        //track analytics
        view.trackChangeFontSize(
            issueInformation.publicationId,
            issueInformation.issueId,
            storyId,
            null,
            oldFontSize,
            newFontSize
        )

        //display view
        view.changeFontSize(newFontSize)
    }

    /**
     * Used only for analytics: it tracks the id of the item at the scrolled position when that
     * position is inside the list.
     */
    override fun onPageScrolled(position: Int) {

        if (viewItems != null && viewItems!!.size > position) {
            val storyView = viewItems!![position]

            //track analytics
            view.trackChangeArticle(
                issueInformation.publicationId, issueInformation.issueId, storyView.storyId
            )
        }
    }

    /**
     * Switching to PDF depends on the current item. An ad needs its folio mapped to a page in a
     * background task. A story or the cover maps straight to a page index. Any other item, such as
     * the thank-you page, does nothing.
     */
    override fun onPdfReaderModeClicked(countDownEventSent: Boolean) {
        val index = view.currentStoryIndex
        if (viewItems != null && viewItems!!.size > index) {
            val storyView = viewItems?.get(index)

            when (storyView) {
                is StoryAdViewItem -> {
                    onPdfReaderModeClickedTask?.cancel()
                    // A missing folio and a failed mapping both yield -1, and -1 means the reader
                    // stays open without navigating.
                    onPdfReaderModeClickedTask = launchTask(
                        block = { storyView.folio?.let {
                            interactor.getPageByAdFolio(issueInformation.issueId, it)
                        } ?: -1 },
                        onSuccess = { pageId ->
                            if (pageId != -1) {
                                view.close()
                                navigateToPdfReader(pageId, countDownEventSent)
                            }
                        },
                        onError = { view.showUnexpectedError() },
                        dispatchers = coroutineDispatchers
                    )
                }
                is StoryViewItem, is CoverImageViewItem -> {
                    // The cover, and a story with no page index, open the PDF reader at page 0; a
                    // story with pageIndex 4 opens it at 4.
                    val pageIndex = (storyView as? StoryViewItem)?.pageIndex ?: 0
                    view.close()
                    navigateToPdfReader(pageIndex, countDownEventSent)
                }
            }
        }
    }


    /**
     * Same order as the font change: persist, track the old and new theme, then restyle the view.
     */
    override fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme) {
        interactor.saveReaderThemeOnPreferences(newViewMode)

        // analytics
        view.trackChangeMode(
            issueInformation.publicationId,
            issueInformation.issueId,
            storyId,
            oldViewMode,
            newViewMode
        )

        // display view
        view.changeThemeMode(newViewMode)
    }

    /**
     * Dispatches on the item type at the selected position, then always updates the reading
     * progress for that position; out-of-range positions and an unloaded list return early.
     */
    override fun onStorySelected(position: Int) {
        if (viewItems == null || viewItems!!.size <= position) return
        viewItems?.get(position)?.let { storyViewItem ->
            when (storyViewItem) {
                is StoryViewItem -> onStoryViewSelected(storyViewItem)
                is StoryAdViewItem -> onStoryAdSelected(storyViewItem)
                is CoverImageViewItem -> onCoverViewSelected(storyViewItem)
                is ThankYouViewItem -> onThankYouViewSelected()
                else -> {
                    // Fallback for items of none of the four handled types: the item's storyId is
                    // saved as the page number in text mode, and the bottom bar is disabled.
                    interactor.saveCurrentPageAndMode(
                        issueInformation = issueInformation,
                        pageNumber = storyViewItem.storyId,
                        isPdfMode = false
                    )
                    view.disableBottomBarButtons()
                }
            }
            view.setReadingProgress(getReadingProgress(position))
        }
    }

    /**
     * Does nothing when the view has no current story.
     */
    override fun onTextToSpeechClicked() {
        view.story?.let {
            articleNavigator.navigateToTextToSpeech(
                storyType = StoryType.ISSUE_PAGE,
                publicationId = issueInformation.publicationId,
                issueId = issueInformation.issueId,
                storyId = it.storyId,
                publicationTitle = issueInformation.publicationName.orEmpty(),
                issueTitle = issueInformation.issueName.orEmpty(),
                storyTitle = it.storyName,
                coverImage = issueInformation.issueCover.orEmpty()
            )
        }
    }

    override fun onTextToolsClicked() {
        view.showTextTools()
        view.trackOnTextToolsClicked()
    }

    override fun saveScreenBrightnessValue(brightness: Int) {
        interactor.saveScreenBrightnessOnPreferences(brightness)
    }

    /**
     * The result depends only on whether the publication and issue match the open issue; the other
     * arguments play no part in it.
     */
    override fun setAdCompleted(
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        adId: Int,
        position: Int
    ): Boolean =
        issueInformation.publicationId == publicationId && issueInformation.issueId == issueId

    override fun setScreenBrightness(brightness: Int) {
        interactor.saveScreenBrightnessOnPreferences(brightness)
    }

    /**
     * When the ids match the open issue, the item at `position` is marked completed if it is a
     * story. The method still returns true when that item is an ad or the cover.
     */
    override fun setStoryCompleted(publicationId: Int, issueId: Int, position: Int): Boolean {
        if (issueInformation.publicationId == publicationId && issueInformation.issueId == issueId) {
            val storyViewItem = viewItems?.get(position) as? StoryViewItem
            storyViewItem?.isCompleted = true
            return true
        }

        return false
    }

    /**
     * The callback maps the mobile-data restriction to its own message and every other error to a
     * generic one.
     */
    override fun startDownloader() {
        engineManager.startDownloader { error ->
            if (error is CalnovoErrorType.MobileDataDownloadNotAllowed) {
                view.showForbiddenDownloadError(error)
            } else {
                view.showUnexpectedError()
            }
        }
    }

    /**
     * Revives an existing record by clearing its deleted flag before saving it, then updates the
     * menu icon and plays the bookmark animation.
     */
    private fun addBookmark(bookmark: StoryBookmark) {
        bookmark.isDeleted = false
        createStoryBookmark(bookmark)
        view.toggleBookmarkMenu(true)

        view.animateBookmarkSet()
    }

    /**
     * Builds a new record for a story that has never been bookmarked; the UI feedback matches the
     * overload above.
     */
    private fun addBookmark(item: StoryViewItem) {
        createStoryBookmark(createStoryBookmarkFromStoryView(item, isDeleted = false))
        view.toggleBookmarkMenu(true)

        view.animateBookmarkSet()
    }

    private fun createStoryBookmarkFromStoryView(
        storyViewItem: StoryViewItem,
        isDeleted: Boolean
    ): StoryBookmark {
        // The same instant is passed for both date arguments of the new record, and -1 is passed
        // as its id.
        val bookmarkDate = Calendar.getInstance().time
        val fingerPrint = getBookmarkFingerprint(storyViewItem.storyId)
        return StoryBookmark(
            -1,
            issueInformation.publicationId,
            issueInformation.issueId,
            storyViewItem.storyId,
            storyViewItem.storyName,
            storyViewItem.storyThumbnail,
            issueInformation.publicationName,
            issueInformation.issueName,
            issueInformation.issueCover,
            bookmarkDate,
            bookmarkDate,
            issueInformation.publishDate,
            isDeleted,
            userRepository.userId,
            fingerPrint
        )
    }

    /**
     * Order: a cover built from the first story; then, for each story, its before-ads, the story
     * and its after-ads; then the thank-you page if enabled. Example: two stories with one
     * before-ad each and no after-ads, plus a thank-you page, give 1 + 2×2 + 1 = 6 items. A null
     * or empty story list yields an empty list, with no cover and no thank-you page.
     */
    private fun createStoryViewItems(
        storyList: List<StoriesTable>?,
        storyPageList: List<StoryPdfTable>?,
        completedStories: List<StoriesTable>?
    ): ArrayList<BaseStoryViewItem> {
        val newList = ArrayList<BaseStoryViewItem>()
        if (!storyList.isNullOrEmpty()) {
            newList.add(
                storyViewItemCreator.createCoverViewItem.invoke(
                    issueInformation, storyList[0]
                )
            )
            for (story in storyList) {
                newList.addAll(
                    storyViewItemCreator.createBeforeAdViewItemList(issueInformation, story)
                )
                newList.add(
                    storyViewItemCreator.createStoryViewItem(
                        issueInformation,
                        story,
                        storyPageList.orEmpty(),
                        completedStories == null || completedStories.contains(story)
                    )
                )
                newList.addAll(
                    storyViewItemCreator.createAfterAdViewItemList(issueInformation, story)
                )
            }
            if (this.hasThankYouPage) {
                newList.add(
                    storyViewItemCreator.createThankYouViewItem(issueInformation)
                )
            }
        }
        return newList
    }

    /**
     * The key is the plain concatenation userId, "TEXT", projectId, publicationId, issueId,
     * storyId with no separators; for example 7, 3, 12, 45, 6 give "7TEXT312456" before hashing
     * with MD5.
     */
    private fun getBookmarkFingerprint(storyId: Int): String {
        val uniqueString = userRepository.userId.toString() + "TEXT" +
                userRepository.projectId.toString() +
                issueInformation.publicationId.toString() + issueInformation.issueId.toString() +
                storyId.toString()
        return StringUtils.convertToMD5(uniqueString)
    }

    /**
     * A story supports the PDF switch only when both its page id and its page index are set.
     */
    private fun isAssignedToPage(storyViewItem: StoryViewItem) =
        storyViewItem.pageId != null && storyViewItem.pageIndex != null

    /**
     * Also passes whether the view is currently showing an error, along with the caller's flag.
     */
    private fun navigateToPdfReader(position: Int, isFromAdvert: Boolean) {
        sdkNavigator.navigateToPdfReader(
            issueInformation, position, view.isShowingError, isFromAdvert
        )
    }

    /**
     * Looks up the bookmark state at navigation time so the view can show the right bookmark icon
     * for the target story.
     */
    private fun navigateToStory(position: Int, storyId: Int, storyIndex: Int) {
        view.navigateToStory(
            position, storyIndex, isStoryBookmark(
                publicationId = issueInformation.publicationId,
                issueId = issueInformation.issueId, storyId = storyId
            )
        )
    }

    override fun navigateToStory(storyId: Int) {
        // the first story or ad whose id matches
        val selectedStoryViewItem: BaseStoryViewItem? = viewItems?.firstOrNull { storyViewItem ->
            when (storyViewItem) {
                is StoryViewItem -> storyViewItem.storyId == storyId
                is StoryAdViewItem -> storyViewItem.adId == storyId
                else -> false
            }
        }
        // Stories match on storyId, but ads match when their adId equals the requested id. With no
        // match, an empty or unloaded list closes the reader with an error; otherwise the view
        // goes to index 0, which `createStoryViewItems` fills with the cover.
        when (selectedStoryViewItem) {
            is StoryViewItem -> {
                val storyViewItem = selectedStoryViewItem as StoryViewItem
                navigateToStory(
                    position = viewItems?.indexOf(storyViewItem) ?: 0,
                    storyId = storyViewItem.storyId,
                    storyIndex = storyViewItem.storyIndex
                )
            }
            is StoryAdViewItem -> {
                val storyViewItem = selectedStoryViewItem as StoryAdViewItem
                navigateToStoryAd(viewItems?.indexOf(selectedStoryViewItem) ?: 0, storyViewItem.adIndex)
            }
            else -> {
                if (viewItems.isNullOrEmpty()) {
                    view.showUnexpectedError()
                    view.closeReader()
                } else {
                    navigateToStoryCover(0)
                }
            }
        }
    }

    private fun navigateToStoryAd(position: Int, storyId: Int) {
        view.navigateToAd(position, storyId)
    }

    private fun navigateToStoryCover(position: Int) {
        view.navigateToCoverImage(position)
    }

    private fun onCoverViewSelected(coverImageViewItem: CoverImageViewItem) {
        interactor.saveCurrentPageAndMode(issueInformation, coverImageViewItem.storyId, false)
        view.showSwitchToPdfOption()
        view.hideAdvertBadge()
    }

    /**
     * An ad without a folio counts as full-screen. Ads are never shown as bookmarked, and they are
     * saved by adId with PDF mode set to true.
     */
    private fun onStoryAdSelected(storyAdViewItem: StoryAdViewItem) {
        val isFullScreenAd = storyAdViewItem.folio == null
        view.toggleStoryDependantFeatures(
            storyId = storyAdViewItem.storyId,
            isBookmarked = false,
            isFromAd = true,
            isFullScreenAd = isFullScreenAd,
            hasUrl = !storyAdViewItem.url.isNullOrEmpty()
        )

        view.trackActionAdIsShown(issueInformation)
        interactor.saveCurrentPageAndMode(issueInformation, storyAdViewItem.adId, true)
    }

    /**
     * Shows the bookmark state and the per-story PDF option, then records the story as the current
     * page in text mode. A database failure in the bookmark lookup or the save shows a generic
     * error.
     */
    private fun onStoryViewSelected(selectedItem: StoryViewItem) {
        try {
            view.toggleStoryDependantFeatures(
                storyId = selectedItem.storyId,
                isBookmarked = isStoryBookmark(
                    issueInformation.publicationId, issueInformation.issueId, selectedItem.storyId
                ),
                isFromAd = false,
                isFullScreenAd = false,
                hasUrl = false
            )

            // Unlike at load time, the issue-level PDF permission is not checked here; the story
            // only needs to be tied to a page.
            if (interactor.isPdfModeEnable() && isAssignedToPage(selectedItem)) {
                 view.showSwitchToPdfOption()
            } else {
                 view.disableSwitchToPdfOption()
            }

            interactor.saveCurrentPageAndMode(
                issueInformation, selectedItem.storyId, isPdfMode = false
            )
        } catch (e: SQLException) {
            view.showUnexpectedError()
        }
    }

    /**
     * The thank-you page needs no saved position; it only hides the advert badge.
     */
    private fun onThankYouViewSelected() {
        view.hideAdvertBadge()
    }

    /**
     * Soft-deletes the record by setting its deleted flag, so `onBookmarkSelected` can revive it
     * later.
     */
    private fun removeBookmark(bookmark: StoryBookmark) {
        bookmark.isDeleted = true
        removeStoryBookmark(bookmark)
        view.toggleBookmarkMenu(false)
    }

}
