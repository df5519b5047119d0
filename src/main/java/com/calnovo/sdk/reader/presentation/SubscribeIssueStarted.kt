/*
 * Routes download-started events from the event manager to the HTML activity's issue-started
 * handler, but only while the activity is resumed.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun BaseReaderActivity.subscribeIssueStarted(htmlActivity: HtmlReaderActivity) {
    // repeatOnLifecycle cancels this block when the activity leaves RESUMED and runs it again on
    // each return.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.DownloadIssueStartedEvent::class.java) { event ->
            htmlActivity.handleIssueStarted(event)
        }
    }
}
