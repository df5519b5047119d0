package com.calnovo.sdk.downloader.domain

/** Names one issue in the download queue. */
data class DownloadIssueKey(val publicationId: Int, val issueId: Int)
