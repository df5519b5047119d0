/*
 * Shows the bottom bar's progress bar for every download progress event, and updates its value
 * only when the event is for the open issue and publication.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal class DownloadProgressEventHandler(
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke(event: Event) {
        (event as Event.DownloadProgressEvent).also {
            with(readerActivity) {
                // This runs before the match check, so progress for other issues also reveals the
                // bar.
                binding.bottomBar.showProgressBar()
                if (it.issueId == issueInformation.issueId &&
                    it.publicationId == issueInformation.publicationId
                ) {
                    // setDownloadProgress takes an Int, so issuePercent is converted with toInt.
                    binding.bottomBar
                        .setDownloadProgress(it.issuePercent.toInt())
                }
            }
        }
    }
}
