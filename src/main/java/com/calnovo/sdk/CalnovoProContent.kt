/*
 * Suspending contract for issue downloads, issue info and bookmark operations, reached through
 * getContent() of the SDK. Methods marked @Throws surface CalnovoException to Java callers as a
 * checked exception; getIssuesInfo, getIssueInfo and getIssueSize declare none.
 */
package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark

interface CalnovoProContent {

    /**
     * deleteBookmarks defaults to false, so bookmarks of the deleted issues stay unless the caller
     * asks otherwise.
     */
    @Throws(CalnovoException::class)
    suspend fun deleteIssues(issueIdList: List<Int>, deleteBookmarks: Boolean = false): Boolean
    @Throws(CalnovoException::class)
    suspend fun downloadIssue(issueId: Int)
    @Throws(CalnovoException::class)
    suspend fun cancelDownload(issueId: Int)
    suspend fun getIssuesInfo(): List<IssueInformation>
    suspend fun getIssueInfo(issueId: Int): IssueInformation?
    @Throws(CalnovoException::class)
    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean
    @Throws(CalnovoException::class)
    suspend fun syncBookmarks()
    @Throws(CalnovoException::class)
    suspend fun removeAllData()
    suspend fun getIssueSize(issueId: Int): Long
    @Throws(CalnovoException::class)
    suspend fun getAllStoryBookmarks(): List<StoryBookmark>
    @Throws(CalnovoException::class)
    suspend fun getAllPdfBookmarks(): List<PdfBookmark>
    @Throws(CalnovoException::class)
    suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>)
    @Throws(CalnovoException::class)
    suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>)
    /**
     * SdkManager launches this in the background each time it is constructed.
     */
    @Throws(CalnovoException::class)
    suspend fun deleteExpiredIssues()

}
