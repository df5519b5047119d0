package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

/**
 * What the two HTML readers share: the issue's text reader (HtmlReaderContract) and the online
 * article reader (ArticleReaderContract) page through stories with the same bars and text tools.
 */
interface BaseHtmlReaderContract {

    interface View {
        /** The screen the reader was opened from, reported with analytics. */
        val source: String

        /** The story on screen, or null on the cover, an ad or the end page. */
        val story: StoryViewItem?

        fun showBars()

        fun hideBars()

        fun setTitle(publicationName: String, issueName: String)

        fun loadStories(stories: List<BaseStoryViewItem>)

        fun loadTextToolsPreferences(fontSize: ReaderFontSize, readerTheme: ReaderTheme, brightness: Int)

        fun changeFontSize(newFontSize: ReaderFontSize)

        fun changeThemeMode(newReaderTheme: ReaderTheme)

        fun trackChangeFontSize(
            publicationId: Int,
            issueId: Int,
            articleId: Int,
            uniqueStoryId: String?,
            oldFontSize: ReaderFontSize,
            newFontSize: ReaderFontSize
        )

        fun trackChangeMode(
            publicationId: Int,
            issueId: Int,
            articleId: Int,
            oldReaderMode: ReaderTheme,
            newReaderMode: ReaderTheme,
            uniqueStoryId: String? = null
        )

        fun showTextTools()

        fun trackOnTextToolsClicked()
    }

    interface Presenter {
        fun loadViewMode()

        fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize)

        fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme)

        fun onTextToolsClicked()

        fun onTextToSpeechClicked()

        fun saveScreenBrightnessValue(brightness: Int)
    }
}
