/*
 * Reports per-page reading time: each page change sends the page just left and its start time to
 * the view model, then restarts the clock.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.isActive
import pdf.viewer.PdfReaderState

suspend fun attachIssueReadingTimer(
    model: PdfReaderViewModel,
    readerState: PdfReaderState,
) {
    var readingTime = System.currentTimeMillis()
    try {
        snapshotFlow { readerState.currentPage }
            .runningReduce { previousPage, currentPage ->
                model.trackPageReadEvent(previousPage, readingTime)
                readingTime = System.currentTimeMillis()
                currentPage
            }
            .collect()
    } finally {
        // Reports the still-open page only once the view model scope has ended, so its time is not
        // dropped.
        if (!model.viewModelScope.isActive) {
            model.trackPageReadEvent(readerState.currentPage, readingTime)
        }
    }
}
