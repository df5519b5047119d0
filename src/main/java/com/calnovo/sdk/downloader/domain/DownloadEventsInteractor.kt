/*
 * Turns each download milestone (start, pause, stop, progress, PDF page, story, story ad, issue
 * completion, overall finish and error) into the matching Event and hands it to the shared
 * EventManager. Every public method only builds one event, and all of them go through the private
 * invokeEvent, so they suspend for as long as the manager's dispatch does. The class keeps no
 * state of its own, so calls can come in any order.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager

class DownloadEventsInteractor(private val eventManager: EventManager) {

    suspend fun notifyIssueStarted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadIssueStartedEvent(publicationId, issueId))
    }

    suspend fun notifyPaused(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadPausedEvent(publicationId, issueId))
    }

    suspend fun notifyIssueStopped(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadIssueStoppedEvent(publicationId, issueId))
    }

    suspend fun notifyProgressChanged(publicationId: Int, issueId: Int, issuePercent: Float, file: String) {
        invokeEvent(Event.DownloadProgressEvent(publicationId, issueId, issuePercent, file))
    }

    suspend fun onPdfPageCompleted(publicationId: Int, issueId: Int, legacyIssueId: Int, pageNumber: Int) {
        invokeEvent(Event.DownloadPdfPageCompletedEvent(publicationId, issueId, pageNumber))
    }

    suspend fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadAllPdfPagesCompletedEvent(publicationId, issueId))
    }

    suspend fun notifyStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, index: Int) {
        invokeEvent(Event.DownloadStoryCompletedEvent(publicationId, issueId, storyId, index))
    }

    suspend fun notifyStoryAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, index: Int) {
        invokeEvent(Event.DownloadStoryAdCompletedEvent(publicationId, issueId, storyId, adId, index))
    }

    suspend fun notifyIssueCompleted(publicationId: Int, issueId: Int, queueCount: Long, completedIssues: Int) {
        invokeEvent(Event.DownloadIssueCompletedEvent(publicationId, issueId, queueCount))
    }

    suspend fun notifyAllStoriesCompleted(publicationId: Int, issueId: Int) {
        invokeEvent(Event.DownloadAllStoriesCompletedEvent(publicationId, issueId))
    }

    /**
     * The finished event is a single object with no publication or issue ids, so listeners cannot
     * tell which issue ended the run.
     */
    suspend fun notifyDownloadFinished() {
        invokeEvent(Event.DownloadFinishedEvent)
    }

    /**
     * The exception is carried inside the event as is, so receivers get the original cause and
     * stack trace.
     */
    suspend fun notifyError(publicationId: Int, issueId: Int, exception: Exception) {
        invokeEvent(Event.DownloadErrorEvent(publicationId, issueId, exception))
    }

    /**
     * This is the one place where events reach the manager, so any change to how events are sent,
     * such as adding a filter, belongs here.
     */
    private suspend fun invokeEvent(event: Event) {
        eventManager.invokeEvent(event)
    }
}
