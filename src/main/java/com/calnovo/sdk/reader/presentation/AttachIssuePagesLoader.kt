package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import pdf.viewer.PdfSource

suspend fun attachIssuePagesLoader(
    information: IssueInformation,
    model: PdfReaderViewModel,
    context: PdfReaderViewModel.AttachIssueContext,
    initialPage: Int,
): List<PdfSource> =
    (0 until information.numPdfPages).map { pageToRead ->
        model.getPageInfo(context, pageToRead).also {
            // Release the mutex once the initial page has been loaded as a file
            if (pageToRead == initialPage && it is PdfSource.PdfFile) {
                // unlock throws when the mutex is not locked, which runCatching swallows.
                runCatching { context.initialPageMutex.unlock() }
            }
        }
    }
