/*
 * Asks the interactor whether a page is bookmarked, passing the issue, the real page and the
 * reader's spread mode.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import pdf.viewer.PdfReaderState

internal suspend fun PdfReaderViewModel.isCurrentPageBookmarked(
    issueInformation: IssueInformation,
    realPage: Int,
    readerState: PdfReaderState
) = interactor.isBookmarked(
    issueInformation,
    realPage,
    readerState.spreadMode
)
