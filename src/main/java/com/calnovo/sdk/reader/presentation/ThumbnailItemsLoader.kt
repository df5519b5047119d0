/*
 * Gets the issue's thumbnail items from the interactor; attachThumbnails runs it on the IO
 * dispatcher.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.domain.model.ThumbnailItem

internal suspend fun PdfReaderViewModel.loadThumbnailItems(
    issueInformation: IssueInformation
): List<ThumbnailItem> = interactor.getThumbnailItems(issueInformation)
