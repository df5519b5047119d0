/*
 * Takes downloaded page indices from the channel, loads each page source on the IO dispatcher and
 * writes file results into the observable page list. When the initial page arrives, it releases
 * the initial-page mutex.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.withContext
import pdf.viewer.PdfSource

internal suspend fun PdfReaderViewModel.attachIssuePages(
    pages: SnapshotStateList<PdfSource>,
    initialPage: Int,
    context: PdfReaderViewModel.AttachIssueContext
) {
    // Loops until the channel closes; indices already holding a file are skipped.
    for (downloadedIndex in pagesDownloadedChannel) {
        if (pages[downloadedIndex] !is PdfSource.PdfFile) {
            val page = withContext(dispatchers.io) {
                attachIssuePageInfo(context, downloadedIndex)
            }
            // Any result that is not a file leaves the slot unchanged.
            if (page is PdfSource.PdfFile) {
                pages[downloadedIndex] = page
                if (downloadedIndex == initialPage) {
                    // The mutex may already be unlocked
                    runCatching { context.initialPageMutex.unlock() }
                }
            }
        }
    }
}
