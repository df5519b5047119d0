/*
 * Declares the SDK's issue-level operations: reading issue information, checking existence, issue
 * and download status, recording when an issue was opened, and deleting single issues or all data.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.domain.model.IssueInformation
import java.sql.SQLException

interface SdkContentProvider {
    fun getIssueInformation(issueId: Int): IssueInformation?

    fun getIssuesInformation(): List<IssueInformation>

    @Throws(CalnovoException::class)
    fun deleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean)

    @Throws(SQLException::class)
    fun existsIssue(publicationId: Int, issueId: Int): Boolean

    @Throws(CalnovoErrorType.InternalError::class)
    fun removeAllData()

    @Throws(SQLException::class)
    fun getIssueStatus(publicationId: Int, issueId: Int): Int

    @Throws(SQLException::class)
    fun updateLastTimeOpened(issueId: Int)

    /**
     * A nullable result, so callers must handle the case where no status is returned.
     */
    @Throws(SQLException::class)
    fun getDownloadStatus(issueId: Int): Int?

    @Throws(CalnovoException::class)
    fun deleteIssueAndMetadata(publicationId: Int, issueId: Int, deleteBookmarks: Boolean)
}
