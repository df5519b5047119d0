/*
 * Declares the view and presenter interfaces of an HTML reader screen, each extending the matching
 * BaseHtmlReaderContract type, with the view also extending BaseReaderViewContract. The view
 * exposes display, navigation, tracking and closing operations, plus read-only state such as the
 * current story index and whether an error is showing. The presenter receives user actions, page
 * scrolls and download errors, and returns derived values such as reading progress, article names
 * and completion flags.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.texttools.presentation.ReadMode

import java.sql.SQLException

interface HtmlReaderContract {

    interface View : BaseReaderViewContract, BaseHtmlReaderContract.View {
        val currentStoryIndex: Int

        /**
         * This is redeclared as an override with no body, so it stays abstract and each
         * implementer must still provide it.
         */
        override fun showTextTools()

        val isShowingError: Boolean

        fun setReadingProgress(progress: Float)

        fun animateBookmarkSet()

        fun toggleBookmarkMenu(isActive: Boolean)

        fun showRetryView()

        /**
         * Parameter names bind for callers using named arguments through this interface.
         */
        fun toggleStoryDependantFeatures(
            storyId: Int,
            isBookmarked: Boolean,
            isFromAd: Boolean,
            isFullScreenAd: Boolean,
            hasUrl: Boolean
        )

        fun navigateToStory(storyId: Int, issueId: Int, isFullScreen: Boolean)

        fun navigateToCoverImage(issueId: Int)

        fun navigateToAd(adId: Int, issueId: Int)

        fun showUnexpectedError()

        fun trackChangeArticle(issueId: Int, storyId: Int, page: Int)

        fun trackActionAdIsShown(issueInformation: IssueInformation)

        fun trackClickReaderHyperlink(
            issueInformation: IssueInformation,
            position: Int,
            storyId: Int,
            url: String,
            readingMode: ReadMode,
            isReadability: Boolean?
        )

        fun showSwitchToPdfOption()

        fun disableSwitchToPdfOption()

        fun hideAdvertBadge()

        fun disableBottomBarButtons()

        fun close()

        fun closeReader()
    }

    interface Presenter : BaseHtmlReaderContract.Presenter {
        /**
         * The annotation makes Java callers catch or declare SQLException, while Kotlin callers
         * are not forced to handle it.
         */
        @Throws(SQLException::class)
        fun navigateToStory(storyId: Int)

        fun onStorySelected(storyId: Int)

        fun onBookmarkSelected()

        fun navigateToHowTo()

        fun getArticleNameByStoryId(storyId: Int): String

        fun getReadingProgress(position: Int): Float

        fun onPageScrolled(page: Int)

        fun setScreenBrightness(screenBrightness: Int)

        fun setAdCompleted(
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            adId: Int,
            index: Int
        ): Boolean

        fun setStoryCompleted(
            publicationId: Int,
            issueId: Int,
            index: Int
        ): Boolean

        fun onPdfReaderModeClicked(hasToSwitchMode: Boolean)

        fun onAdLinkClicked()

        fun loadStories()

        fun startDownloader()

        /**
         * Kotlin's Exception is a typealias for java.lang.Exception, so any Kotlin exception can
         * be passed here.
         */
        fun onDownloadError(error: java.lang.Exception)
    }
}
