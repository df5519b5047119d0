package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import pdf.viewer.PdfReaderState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any failure in toggling or event dispatch is swallowed, and the result is then false (not
 * bookmarked). A failed thumbnail lookup only skips the animation. Cancellation is propagated.
 */
internal suspend fun PdfReaderViewModel.toggleBookmarkState(
    issueInfo: IssueInformation,
    page: Int,
    readerState: PdfReaderState,
): Boolean = runCatching {
    val bookmark = interactor.toggleBookmark(issueInfo, page)
    if (!bookmark.isDeleted) {
        runCatching { interactor.getPageThumbnail(issueInfo, page) }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { thumbnailFile ->
                _events.tryEmit(PdfReaderViewModel.Event.ShowBookmarkAnimationEvent(bookmark, thumbnailFile))
            }
    }
    eventManager.invokeEvent(Event.BookmarkEvent)
    // The result is checked against the currently shown page in spread mode, not the raw page
    // argument.
    interactor.isBookmarked(issueInfo, readerState.adjustedPage, readerState.spreadMode)
}.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
