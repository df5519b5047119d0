/*
 * Gets the page source for one downloaded index through getPageInfo; attachIssuePages calls it
 * once for each index it receives.
 */
package com.calnovo.sdk.reader.presentation

internal suspend fun PdfReaderViewModel.attachIssuePageInfo(
    context: PdfReaderViewModel.AttachIssueContext,
    downloadedIndex: Int
) = getPageInfo(context, downloadedIndex)
