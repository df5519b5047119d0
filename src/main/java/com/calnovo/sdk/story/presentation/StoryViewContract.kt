/*
 * Declares the two-sided contract for a story reader screen: View lists what the screen must
 * render, track and lock (story content, theme and font changes, rotation, paywall header,
 * conversion box, preview shadow, loading state), and ViewActions lists the operations and login
 * flag the other side exposes to it.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.base.presentation.view.BaseViewContract
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

interface StoryViewContract {

    interface View : BaseViewContract {

        val currentStoryIndex: Int
        val readerDeviceType: String
        val readerOrientation: String

        /**
         * The first render receives theme and font size together with the story string; later
         * changes arrive separately through changeFontSize and changeViewMode.
         */
        fun loadStory(story: String, readerTheme: ReaderTheme, readerFontSize: ReaderFontSize)

        fun showUnexpectedError()

        fun changeFontSize(readerFontSize: ReaderFontSize)

        fun changeViewMode(readerTheme: ReaderTheme)

        fun setViewsViewMode(color: Int)

        fun onScrollHtmlBody()

        fun onWebViewClicked()

        /**
         * Pairs with allowRotation; an implementation that calls one should call the other so
         * rotation is not left locked.
         */
        fun blockRotation()

        fun allowRotation()

        /**
         * isMetered is nullable, so the metered state can be reported as unknown rather than
         * forced to true or false.
         */
        fun trackClickReaderHyperlink(
            story: BaseStoryViewItem,
            position: Int,
            url: String,
            readingMode: ReadMode,
            isMetered: Boolean?
        )

        fun showMeteredPaywallHeader(
            meteredPaywall: MeteredPaywall,
            publicationId: Int,
            articleId: Int,
            sourceScreen: String
        )

        fun hideMeteredPaywallHeader()

        fun showConversionBox(item: ArticleViewItem)

        fun trackConversionBoxOpened(item: ArticleViewItem)

        fun trackConversionBoxClose(item: ArticleViewItem)

        fun showShadowPreviewArticle()

        fun hideShadowPreviewArticle()

        fun showLoading()

        fun hideLoading()
    }

    interface ViewActions {
        val isUserLogged: Boolean
        fun loadStory()
        fun onScroll()
        fun onThemeChanged(readerTheme: ReaderTheme)
        fun onScrollEndReached()

        /**
         * A null meteredPaywall is allowed, so implementations must handle the case where no
         * paywall was loaded.
         */
        fun onMeteredPaywallLoaded(
            meteredPaywall: MeteredPaywall?,
            curious: BaseStoryViewItem,
            pageSectionLabel: String
        )
    }
}
