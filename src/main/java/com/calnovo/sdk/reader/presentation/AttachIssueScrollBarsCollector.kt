/*
 * Hides the reader's bars whenever scrolling starts; scroll-end emissions are filtered out, so
 * this collector never shows the bars again.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import pdf.viewer.PdfReaderState

suspend fun attachIssueScrollBarsCollector(
    readerState: PdfReaderState,
    model: PdfReaderViewModel,
) {
    snapshotFlow { readerState.isScrollInProgress }
        .filter { it }
        .onEach { model.showBars = false }
        .collect()
}
