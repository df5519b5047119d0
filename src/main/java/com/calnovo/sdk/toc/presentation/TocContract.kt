/*
 * Splits the drawer into a View, which is set up with the issue, theme and an optional click
 * listener, then shown, hidden and filled with stories or an empty-search state. ViewActions load
 * an issue's stories or filter them by a query. showStories accepts a null list.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.presentation.custom.ReaderThemeContract
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView

/** The table-of-contents drawer (TocLayout) and its presenter (TocPresenter). */
interface TocContract {

    interface View : ReaderThemeContract {
        fun setup(
            issueInformation: IssueInformation,
            readerTheme: ReaderTheme,
            listener: TocLayout.OnClickTocItemListener?
        )

        fun show()

        fun hide()

        fun showStories(stories: List<TocStoryView>?)

        fun showEmptySearch()
    }

    interface ViewActions {
        fun getStories(issueInformation: IssueInformation)

        fun filterStories(issueInformation: IssueInformation, query: String)
    }
}
