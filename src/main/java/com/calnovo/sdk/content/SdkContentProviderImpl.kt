/*
 * Answers questions about stored issues by combining database rows with issue directories on disk,
 * and deletes issues, their metadata or all SDK data. An issue exists only when it has both a
 * database row and an on-disk directory. Deletions run inside
 * databaseRepository.callInTransaction, and an SQLException there becomes
 * CalnovoErrorType.InternalError. The list and single-issue queries log SQL errors and return an
 * empty list or null. The status queries let SQLException propagate.
 */
package com.calnovo.sdk.content

import androidx.annotation.IntDef
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.story.data.db.StoriesTable
import java.sql.SQLException
import java.util.Date
import logging.Logger2

class SdkContentProviderImpl(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
) : SdkContentProvider {

    /**
     * The annotation limits annotated Ints to the three companion constants, and it exists at
     * source level only.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NOT_EXISTS, DOWNLOADING, COMPLETED)
    annotation class IssueStatus

    override fun getIssuesInformation(): List<IssueInformation> {
        val result: MutableList<IssueInformation> = mutableListOf()
        try {
            // When getIssues() returns null, the list stays empty.
            databaseRepository.getIssues()?.let {
                for (issuesTable: IssuesTable in it) {
                    result.add(createFromIssueTable(issuesTable))
                }
            }
        } catch (e: SQLException) {
            Logger2.instance.error(e.message, e)
        }

        return result
    }

    /**
     * The method returns null both when no row matches issueId and when an SQLException is logged.
     */
    override fun getIssueInformation(issueId: Int): IssueInformation? =
        try {
            databaseRepository.getIssue(issueId)?.let { createFromIssueTable(it) }
        } catch (e: SQLException) {
            Logger2.instance.error(e.message, e)
            null
        }

    @Throws(SQLException::class)
    override fun getIssueStatus(publicationId: Int, issueId: Int): Int =
        if (existsIssue(publicationId, issueId)) {
            if (databaseRepository.isIssueDownloading(publicationId, issueId)) {
                DOWNLOADING
            } else {
                COMPLETED
            }
        } else {
            NOT_EXISTS
        }

    @Throws(SQLException::class)
    override fun getDownloadStatus(issueId: Int): Int? =
        databaseRepository.getIssue(issueId)?.downloadStatus

    @Throws(CalnovoErrorType.InternalError::class)
    override fun removeAllData() {
        try {
            // Tables are deleted first and directory files second, both inside the same
            // callInTransaction call.
            databaseRepository.callInTransaction {
                with(databaseRepository) {
                    deleteTables()
                }
                with(fileSystemRepository) {
                    deleteDirectoryFiles()
                }
            }
        } catch (e: SQLException) {
            throw CalnovoErrorType.InternalError(e.message!!)
        }
    }

    @Throws(SQLException::class)
    override fun existsIssue(publicationId: Int, issueId: Int): Boolean {
        // The && short-circuits, so the directory is checked only when the database row exists.
        return databaseRepository.existsIssue(publicationId, issueId) &&
                fileSystemRepository.getIssueDir(publicationId, issueId).exists()
    }

    @Throws(CalnovoErrorType.InternalError::class, CalnovoErrorType.ContentError::class)
    override fun deleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean) {
        try {
            // Preconditions are checked before the transaction. A missing issue raises
            // ContentError, and an issue in an active download raises InternalError.
            if (!existsIssue(publicationId, issueId)) {
                throw CalnovoErrorType.ContentError("Issue not exists")
            }
            if (databaseRepository.isIssueDownloading(publicationId, issueId)) {
                throw CalnovoErrorType.InternalError("Issue is being downloaded")
            }

            databaseRepository.callInTransaction {
                with(this@SdkContentProviderImpl) {
                    deleteIssueContent(publicationId, issueId, deleteBookmarks)
                }
            }
        } catch (e: SQLException) {
            throw CalnovoErrorType.InternalError(e.message!!)
        }
    }

    @Throws(CalnovoErrorType.ContentError::class, CalnovoErrorType.InternalError::class)
    override fun deleteIssueAndMetadata(
        publicationId: Int,
        issueId: Int,
        deleteBookmarks: Boolean
    ) {
        try {
            if (!existsIssue(publicationId, issueId)) {
                throw CalnovoErrorType.ContentError("Issue not exists")
            }

            databaseRepository.callInTransaction {
                with(this@SdkContentProviderImpl) {
                    // Order inside the transaction: the priority download entry, then the
                    // metadata, then the content, bookmarks and files.
                    deleteIssuePriorityItem(publicationId, issueId)
                    deleteIssueMetadata(publicationId, issueId)
                    deleteIssueContent(publicationId, issueId, deleteBookmarks)
                }
            }

        } catch (e: SQLException) {
            throw CalnovoErrorType.InternalError("Issue not exists")
        }
    }

    @Throws(SQLException::class)
    override fun updateLastTimeOpened(issueId: Int) {
        // This does nothing when no row matches. Otherwise it stamps the current time and saves
        // the row again.
        databaseRepository.getIssue(issueId)?.apply {
            lastOpenedDate = Date()
            databaseRepository.createOrUpdateIssue(this)
        }
    }

    @Throws(SQLException::class)
    private fun deleteIssuePriorityItem(publicationId: Int, issueId: Int) {
        databaseRepository.deletePriorityDownload(publicationId, issueId)
    }

    @Throws(SQLException::class)
    private fun deleteIssueMetadata(publicationId: Int, issueId: Int) {
        databaseRepository.deleteIssueMetadata(publicationId, issueId)
    }

    /**
     * SQLExceptions are logged and rethrown here, so the surrounding transaction sees the failure
     * of any step. issue!! relies on callers having checked existsIssue first.
     */
    @Throws(SQLException::class)
    private fun deleteIssueContent(publicationId: Int, issueId: Int, deleteBookmarks: Boolean) {
        try {
            val issue = databaseRepository.getIssue(issueId)
            // Bookmarks are removed before the issue row, and only when the caller asks for it.
            if (deleteBookmarks) {
                databaseRepository.deleteStoryBookmarks(publicationId, issueId)
                databaseRepository.deletePdfBookmarks(publicationId, issueId)
            }

            databaseRepository.deleteIssue(issue!!)
            // The publication goes too once its last issue is removed
            if (databaseRepository.getIssuesCountByPublication(publicationId) == 0L) {
                fileSystemRepository.deletePublication(publicationId)
                databaseRepository.deletePublication(publicationId)
            } else {
                fileSystemRepository.deleteIssue(publicationId, issueId)
            }
        } catch (e: SQLException) {
            Logger2.instance.error(e.message, e)
            throw e
        }
    }

    @Throws(SQLException::class)
    private fun createFromIssueTable(issuesTable: IssuesTable): IssueInformation {
        val publicationId = issuesTable.publication.publicationId
        val issueId = issuesTable.issueId
        // Both pending counts feed the downloaded flags below, which are true only when the count
        // is 0.
        val pendingIssuePagesCount = databaseRepository.getPendingPagesCount(publicationId, issueId)
        val pendingIssueStoriesCount =
            databaseRepository.getPendingStoriesCount(publicationId, issueId)

        val issueAuthType = issuesTable.ownerAuthType
        val ownerLoggedUser =
            UserRepositoryImpl.SdkUserAuthType.USER.value == issueAuthType
        val ownerLoggedGuest =
            UserRepositoryImpl.SdkUserAuthType.GUEST.value == issueAuthType
        // USER (2) maps to 0 and GUEST (1) maps to 1. Anything else, including NONE (0), maps to
        // -1.
        val authType = when {
            ownerLoggedUser -> 0
            ownerLoggedGuest -> 1
            else -> -1
        }
        // Each story counts once and each of its ads counts once. For example, 3 stories where one
        // has 2 ads give 5. A null story list gives 0.
        val totalArticles = issuesTable.stories?.let {
            var stories = it.size
            for (storyTable: StoriesTable in it) {
                if (storyTable.ads != null) {
                    stories += storyTable.ads!!.size
                }
            }
            stories
        } ?: 0

        return IssueInformation(
            publicationLegacyId = publicationId,
            issueId = issueId,
            issueLegacyId = issuesTable.issueLegacyId,
            totalPages = issuesTable.pages?.size ?: 0,
            totalArticles = totalArticles,
            publicationName = issuesTable.publication.name,
            publishedOn = issuesTable.publishDate,
            issueName = issuesTable.name,
            coverUrl = issuesTable.coverImage,
            isContentStoriesDownloaded = pendingIssueStoriesCount == 0L,
            isContentPagesDownloaded = pendingIssuePagesCount == 0L,
            isHasHTML = isAllowHtml(issuesTable),
            isHasPDF = isAllowPdf(issuesTable),
            lastPosition = issuesTable.lastReadPosition,
            isDownloadingMedia = false,
            lastReaderMode = issuesTable.lastReaderMode,
            issueDir = issuesTable.issueDir,
            isRightToLeft = issuesTable.isRightToLeft,
            ownerAuthType = authType,
            ownerId = issuesTable.ownerId.toLong()
        )
    }

    /**
     * HTML is reported only when the issue both allows XML and has XML.
     */
    private fun isAllowHtml(issuesTable: IssuesTable): Boolean =
        issuesTable.allowXML() && issuesTable.hasXML()

    /**
     * PDF is reported only when the issue both allows PDF and has a PDF.
     */
    private fun isAllowPdf(issuesTable: IssuesTable): Boolean =
        issuesTable.allowPDF() && issuesTable.isHasPDF

    /**
     * These are the values getIssueStatus returns.
     */
    companion object {
        @IssueStatus
        const val NOT_EXISTS = 0

        @IssueStatus
        const val DOWNLOADING = 1

        @IssueStatus
        const val COMPLETED = 2
    }
}
