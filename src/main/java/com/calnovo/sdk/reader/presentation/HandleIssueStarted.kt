package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

// Clears any visible error UI when a download starts for an issue other than the one being read.
internal fun HtmlReaderActivity.handleIssueStarted(event: Event) {
    // Unchecked cast: any other event type throws ClassCastException here.
    val issueStartedEvent = event as Event.DownloadIssueStartedEvent
    if (issueStartedEvent.issueId != issueInformation.issueId) {
        errorSnackBar?.dismiss()
        // A null dialog is skipped, and only a showing one is dismissed.
        errorDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
