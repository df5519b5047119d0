/*
 * Loads thumbnail items on the IO dispatcher only while thumbnails is null, then caches them there
 * so later calls do nothing.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import kotlinx.coroutines.withContext

internal suspend fun PdfReaderViewModel.attachThumbnails(
    issueInformation: IssueInformation
) {
    if (thumbnails == null) {
        thumbnails = withContext(dispatchers.io) {
            loadThumbnailItems(issueInformation)
        }
    }
}
