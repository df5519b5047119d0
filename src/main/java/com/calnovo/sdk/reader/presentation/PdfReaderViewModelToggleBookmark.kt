package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import pdf.viewer.PdfReaderState

/**
 * Any failure in toggling, thumbnail lookup or event dispatch is swallowed, and the result is then
 * false (not bookmarked).
 */
internal suspend fun PdfReaderViewModel.toggleBookmarkState(
    issueInfo: IssueInformation,
    page: Int,
    readerState: PdfReaderState,
): Boolean = runCatching {
    val bookmark = interactor.toggleBookmark(issueInfo, page)
    if (!bookmark.isDeleted) {
        val thumbnailFile = interactor.getPageThumbnail(issueInfo, page)
        _events.tryEmit(PdfReaderViewModel.Event.ShowBookmarkAnimationEvent(bookmark, thumbnailFile))
    }
    eventManager.invokeEvent(Event.BookmarkEvent)
    // The result is checked against the currently shown page in spread mode, not the raw page
    // argument.
    interactor.isBookmarked(issueInfo, readerState.adjustedPage, readerState.spreadMode)
}.getOrDefault(false)
