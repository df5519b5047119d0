/*
 * Handles a finished download by marking the HTML and PDF downloads of the open issue complete and
 * setting the bottom bar's progress back to zero.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal class DownloadFinishedEventHandler(
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke(event: com.calnovo.sdk.base.presentation.events.Event) {
        (event as Event.DownloadFinishedEvent).also {
            with(readerActivity) {
                // No issue or publication match is checked here, so any finished event sets both
                // flags.
                issueInformation.htmlDownloadCompleted = true
                issueInformation.pdfDownloadCompleted = true
                binding.bottomBar.setDownloadProgress(0)
            }
        }
    }
}
