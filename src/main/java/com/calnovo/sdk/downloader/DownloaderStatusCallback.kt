/*
 * Declares the events a download run reports to its listener: an issue starting, per-file
 * progress, each finished story, ad and PDF page, and the issue completing, stopping, pausing or
 * failing. A final onFinished marks the end of the whole run. Every issue-level event carries
 * publicationId before issueId.
 */
package com.calnovo.sdk.downloader

import com.calnovo.sdk.downloader.presentation.PausedStatus

/** What the DownloaderEngine reports to the service's presenter; publicationId first, then issueId. */
interface DownloaderStatusCallback {
    fun onFinished()

    /**
     * issuesCount is a Long here, and it is passed on both start and completion of an issue.
     */
    fun onIssueStarted(publicationId: Int, issueId: Int, issuesCount: Long)

    fun onIssueCompleted(publicationId: Int, issueId: Int, issuesCount: Long)

    fun onIssueStopped(publicationId: Int, issueId: Int)

    fun onPaused(publicationId: Int, issueId: Int, pausedStatus: PausedStatus)

    fun onError(publicationId: Int, issueId: Int, exception: Exception)

    fun onProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String)

    fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, index: Int)

    fun onStoryAdCompleted(publicationId: Int, issueId: Int, storyId: Int, adId: Int, index: Int)

    fun onAllStoriesCompleted(publicationId: Int, issueId: Int)

    fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int)

    fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int)
}
