/*
 * Lets a download worker report each item's outcome: success, or failure with its exception.
 */
package com.calnovo.sdk.downloader

import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable

internal interface DownloadFileCallback {

    fun itemDownloadError(item: DownloadMetadataTable, exception: Exception)

    fun itemDownloadSuccess(item: DownloadMetadataTable)
}
