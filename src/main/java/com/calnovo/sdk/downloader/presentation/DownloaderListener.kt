package com.calnovo.sdk.downloader.presentation

/**
 * What the app hears of the background downloads (CalnovoPro.registerDownloadListener). Every
 * callback names the issue as publicationId first, then issueId.
 */
interface DownloaderListener {
    fun onFinished()

    fun onIssueStarted(publicationId: Int, issueId: Int)

    fun onIssueCompleted(publicationId: Int, issueId: Int)

    fun onIssueStopped(publicationId: Int, issueId: Int)

    fun onProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String)

    fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int)

    fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int)

    fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, completedDownloadCount: Int)

    fun onAllStoriesCompleted(publicationId: Int, issueId: Int)

    fun onError(publicationId: Int, issueId: Int, exception: Exception)

    fun onPause(publicationId: Int, issueId: Int)
}
