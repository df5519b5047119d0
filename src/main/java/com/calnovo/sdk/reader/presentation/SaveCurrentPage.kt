/*
 * Passes the issue and its real page to the interactor's savePageAndMode.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation

internal suspend fun PdfReaderViewModel.saveCurrentPage(
    issueInformation: IssueInformation,
    realPage: Int
) = interactor.savePageAndMode(issueInformation, realPage)
