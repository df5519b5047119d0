/*
 * Passes a download error to the reader's presenter, but only when the event is for the issue and
 * publication the reader activity has open.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal class DownloadErrorEventHandler(
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke(event: Event) {
        (event as Event.DownloadErrorEvent).also {
            if (it.issueId == readerActivity.issueInformation.issueId &&
                it.publicationId == readerActivity.issueInformation.publicationId
            ) {
                readerActivity.mainPresenter.onDownloadError(it.exception)
            }
        }
    }
}
