/*
 * Lists the states a single download can be in.
 */
package com.calnovo.sdk.downloader.domain

enum class DownloadStatus {
    DOWNLOADING, PAUSED, ERROR, DOWNLOADED, NOT_DOWNLOADED, NOT_ALLOWED
}
