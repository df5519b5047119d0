/*
 * Forwards each distinct current page to model.onPageChanged along with the issue information and
 * reader state.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import pdf.viewer.PdfReaderState

suspend fun attachIssueStateCollector(
    readerState: PdfReaderState,
    model: PdfReaderViewModel,
    information: IssueInformation,
) {
    // onStart emits the page at subscription time, and distinctUntilChanged drops the duplicate
    // that snapshotFlow's own first emission then produces.
    snapshotFlow { readerState.currentPage }
        .onStart { emit(readerState.currentPage) }
        .distinctUntilChanged()
        .onEach { page -> model.onPageChanged(information, readerState, page) }
        .collect()
}
