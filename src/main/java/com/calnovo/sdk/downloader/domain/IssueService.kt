/*
 * Declares the suspend network calls that return an issue's details and its content metadata, both
 * keyed by newsstand id; the content call optionally takes a user id.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto

interface IssueService {

    /**
     * Get issue details
     */
    suspend fun getIssueDetail(newsstandId: Int, issueId: Int): IssueDetailsDto

    /**
     * Get issue content
     */
    suspend fun getIssueContent(
        newsstandId: Int,
        issueId: Int,
        userId: Long? = null
    ): IssueMetadataDto
}
