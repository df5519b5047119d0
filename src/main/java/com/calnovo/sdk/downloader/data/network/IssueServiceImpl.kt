/*
 * Fetches an issue's content and its details through CalnovoApi, wrapping each request in retryIO
 * and calling validate on the response before returning it. The applicationId given at
 * construction goes only into the content request.
 */
package com.calnovo.sdk.downloader.data.network

import com.calnovo.core.data.model.validate
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.downloader.domain.IssueService

class IssueServiceImpl(private val calnovoApi: CalnovoApi, private val applicationId: Int) :
    IssueService {

    @Throws(CalnovoException::class)
    override suspend fun getIssueContent(
        newsstandId: Int,
        issueId: Int,
        userId: Long?
    ): IssueMetadataDto = retryIO {
        // The safe call turns userId into a string, so a null id is sent as null rather than as
        // the text "null".
        calnovoApi.requestIssueContent(
            newsstandId,
            issueId,
            applicationId,
            userId?.toString(),
            true
        ).validate()
    }

    @Throws(CalnovoException::class)
    override suspend fun getIssueDetail(newsstandId: Int, issueId: Int): IssueDetailsDto = retryIO {
        calnovoApi.requestIssueDetail(newsstandId, issueId).validate()
    }
}
