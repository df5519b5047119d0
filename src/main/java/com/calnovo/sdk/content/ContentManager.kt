/*
 * Exposes the SDK's stored issue content and bookmarks behind the CalnovoProContent interface,
 * delegating each call to a download, database, content-provider, file-system or bookmark
 * collaborator. Any deletion of issue files runs between stopping and restarting the background
 * downloader, and cancelling, expiring or interrupting a download all end in deleteIssues. Expiry
 * reads the auto-delete mode from preferences, picks issues from the database by last-opened date,
 * deletes them, then reports the result as an event on the main dispatcher. Bookmark methods only
 * forward to the bookmark interactor, adding the shared error wrapping.
 */
package com.calnovo.sdk.content

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import logging.Logger
import java.io.File
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Most public methods rethrow CalnovoException unchanged and wrap any other Throwable in
 * InternalError, using its message or an empty string.
 */
internal class ContentManager(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val databaseRepository: DatabaseRepository,
    private val calnovoPreferencesManager: CalnovoProPreferences,
    private val sdkContentProvider: SdkContentProvider,
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarksInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers,
    private val eventManager: EventManager
) : CalnovoProContent {

    /**
     * Cancels the download first, then removes whatever partial content it left, keeping
     * bookmarks.
     */
    override suspend fun cancelDownload(issueId: Int) {
        try {
            issueDownloaderInteractor.cancelDownload(issueId)
            deleteIssues(issueIdList = listOf(issueId), deleteBookmarks = false)
        } catch (contentError: CalnovoErrorType.ContentError) {
            // A ContentError from either step is only logged, so the caller sees a normal return.
            Logger.error(contentError.message.toString())
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: Throwable) {
            throw CalnovoErrorType.InternalError(exception.message.orEmpty())
        }
    }

    /**
     * Does nothing beyond logging unless the preference is WEEK or MONTH.
     */
    override suspend fun deleteExpiredIssues() {
        Logger.info("Deleting expired Issues older than: " + calnovoPreferencesManager.defaultAutoDeleteMode)
        try {
            // The threshold is now minus 7 or 30 days; on day 40 of the year, WEEK gives day 33,
            // so an issue last opened on day 30 expires and one opened on day 35 stays.
            val thresholdDate = when (calnovoPreferencesManager.defaultAutoDeleteMode) {
                AutoDeleteMode.WEEK -> {
                    Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, -7)
                    }
                }
                AutoDeleteMode.MONTH -> {
                    Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, -30)
                    }
                }
                else -> null
            }
            if (thresholdDate == null) return
            // A null issue list from the database is treated as empty.
            val expiredIssues = databaseRepository.getIssues()?.filter { expiredIssue ->
                expiredIssue.lastOpenedDate < thresholdDate.time
            } ?: emptyList()
            // An empty list returns at once in deleteIssues, but the event below is still sent
            // with a count of 0.
            deleteIssues(expiredIssues.map { it.issueId }, false)
            // The event is sent on the main dispatcher, so listeners receive it there.
            withContext(coroutineDispatchers.main) {
                notifyExpiredIssuesDeleted(expiredIssues)
            }
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: Throwable) {
            throw CalnovoErrorType.InternalError(exception.message.orEmpty())
        }
    }

    /**
     * Returns true or throws; in the code shown it never returns false.
     */
    override suspend fun deleteIssues(issueIdList: List<Int>, deleteBookmarks: Boolean): Boolean {
        // An empty list skips stopping and restarting the downloader.
        if (issueIdList.isEmpty()) return true
        try {
            // The downloader stays stopped while files are removed and is restarted on every exit
            // path below.
            downloadServiceInteractor.stopDownloader()
            issueIdList.forEach { issueId ->
                val issueInfo = getIssueInfo(issueId)
                when {
                    // An id unknown to the content provider is logged and skipped, so the other
                    // ids are still deleted.
                    issueInfo == null -> Logger.error("Issue does not exists on sdk")
                    // Fully downloaded issues go through deleteIssue; partly downloaded ones take
                    // the else branch.
                    issueInfo.isFullDownloaded -> sdkContentProvider.deleteIssue(
                        publicationId = issueInfo.publicationId,
                        issueId = issueId,
                        deleteBookmarks = deleteBookmarks
                    )
                    else -> {
                        sdkContentProvider.deleteIssueAndMetadata(
                            publicationId = issueInfo.publicationId,
                            issueId = issueId,
                            deleteBookmarks = deleteBookmarks
                        )
                    }
                }
            }
        } catch (calnovoException: CalnovoException) {
            // The restart happens before rethrowing, so a failure on one id still leaves the
            // downloader running.
            downloadServiceInteractor.startDownloader()
            throw calnovoException
        } catch (exception: Throwable) {
            downloadServiceInteractor.startDownloader()
            throw CalnovoErrorType.InternalError(exception.message.orEmpty())
        }
        // Reached only when every id was handled without an exception.
        downloadServiceInteractor.startDownloader()
        return true
    }

    /**
     * Like the other bookmark methods, this only forwards to the bookmark interactor and wraps
     * unexpected errors.
     */
    override suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) = try {
        bookmarksInteractor.deletePdfBookmarks(pdfBookmarks)
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    override suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) = try {
        bookmarksInteractor.deleteStoryBookmarks(storyBookmarks)
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    /**
     * Builds the download request from the id, then hands it to the downloader.
     */
    override suspend fun downloadIssue(issueId: Int) {
        try {
            val downloadRequest = issueDownloaderInteractor.getDownloadIssueRequest(issueId)
            issueDownloaderInteractor.downloadIssue(downloadRequest)
        } catch (cancellationException: CancellationException) {
            // A cancelled download leaves partial content behind, so remove it
            deleteIssues(arrayListOf(issueId))
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: Throwable) {
            throw CalnovoErrorType.InternalError(exception.message.orEmpty())
        }
    }

    override suspend fun getAllPdfBookmarks(): List<PdfBookmark> = try {
        bookmarksInteractor.getAllPdfBookmarks()
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    override suspend fun getAllStoryBookmarks(): List<StoryBookmark> = try {
        bookmarksInteractor.getAllStoryBookmarks()
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    /**
     * Not wrapped: exceptions from the content provider reach the caller unchanged.
     */
    override suspend fun getIssueInfo(issueId: Int): IssueInformation? {
        return sdkContentProvider.getIssueInformation(issueId)
    }

    /**
     * Returns 0 instead of throwing for any failure, including an unknown id.
     */
    override suspend fun getIssueSize(issueId: Int): Long = try {
        // For an unknown id the !! throws a NullPointerException, which the catch below logs and
        // turns into 0.
        fileSystemRepository.sizeOfDirectory(File(getIssueInfo(issueId)!!.basePath))
    } catch (exception: Exception) {
        Logger.error("Unexpected error while getting directory Size: $issueId", exception)
        0L
    }

    /**
     * Not wrapped, like getIssueInfo.
     */
    override suspend fun getIssuesInfo(): List<IssueInformation> {
        return sdkContentProvider.getIssuesInformation()
    }

    override suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean = try {
        bookmarksInteractor.hasBookmarks(publicationId, issueId)
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    /**
     * The downloader is stopped here and not restarted by this method.
     */
    override suspend fun removeAllData() = try {
        downloadServiceInteractor.stopDownloader()
        sdkContentProvider.removeAllData()
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    override suspend fun syncBookmarks() = try {
        bookmarksInteractor.syncBookmarks()
    } catch (exception: CalnovoException) {
        throw exception
    } catch (exception: Throwable) {
        throw CalnovoErrorType.InternalError(exception.message.orEmpty())
    }

    /**
     * The event always carries the count, and carries titles only for a single issue.
     */
    private suspend fun notifyExpiredIssuesDeleted(expiredIssues: List<IssuesTable>) {
        var issueTitle: String? = null
        var publicationTitle: String? = null
        // With 0 or 2+ issues both titles stay null; with exactly 1 they come from that issue and
        // its publication.
        if (expiredIssues.size == 1) {
            issueTitle = expiredIssues.first().name
            publicationTitle = expiredIssues.first().publication.name
        }
        eventManager.invokeEvent(Event.ExpiredIssuesDeletedEvent(expiredIssues.size, issueTitle, publicationTitle))
    }
}
