/*
 * Handles a page change in order. It reprioritises downloads and tracks the issue start on page 0.
 * It marks the issue finished on the last page. It then saves the page and refreshes the bookmark
 * flag on the IO dispatcher. Finally it stores the page and issue in saved state.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.withContext
import pdf.viewer.PdfReaderState

internal suspend fun PdfReaderViewModel.onPageChanged(
    issueInformation: IssueInformation,
    readerState: PdfReaderState,
    page: Int
) {
    // The adjusted page is used for saving and bookmarks, while page drives the start and end
    // checks.
    val realPage = readerState.adjustedPage
    changeDownloadPriority(realPage)
    if (page == 0) {
        analytics.trackScreenPdfIssueStart(
            issueInformation.publicationId,
            issueInformation.issueId
        )
    }
    // With a page count of 10, reaching page 9 marks the issue finished.
    if (page == readerState.pageCount - 1) {
        issueInformation.isFinishedReading = true
    }

    withContext(dispatchers.io) {
        saveCurrentPage(
            issueInformation,
            realPage
        )
    }
    val isBookmarked = withContext(dispatchers.io) {
        isCurrentPageBookmarked(issueInformation, realPage, readerState)
    }
    currentPageBookmarked = isBookmarked

    savedStateHandle["CURRENT_RELATIVE_PAGE"] = realPage
    savedStateHandle["ISSUE_INFORMATION"] = issueInformation
}
