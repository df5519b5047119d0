/*
 * Keeps the user's PDF-page and story bookmarks in the local database and reconciles them with a
 * remote bookmark service. Edits are first written locally as unsynchronized rows. syncBookmarks
 * then pulls every remote page changed since the last sync date, inserts bookmarks missing
 * locally, overwrites local ones the server holds newer, and pushes unsynchronized local rows up
 * in batches of BATCH_SIZE. Deletion is soft: a row keeps its place with isDeleted set and status
 * 0, and is removed remotely by fingerprint. The fingerprint is the key that matches local rows to
 * remote uuids.
 */
package com.calnovo.sdk.bookmarks.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.bookmarks.data.db.BookmarkPdfTable
import com.calnovo.sdk.bookmarks.data.db.BookmarkStoryTable
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.mapper.BookmarkConverter
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import kotlinx.coroutines.delay
import timber.log.Timber
import java.sql.SQLException
import java.util.Calendar
import java.util.Date

/**
 * The constructor's projectId is stamped on every row written by the save helpers, while
 * getBookmarkFingerprint reads userRepository.projectId instead.
 */
class BookmarkInteractor(
    private val userRepository: UserRepository,
    private val databaseRepository: DatabaseRepository,
    private val bookmarkService: BookmarkService,
    private val fileSystemRepository: FileSystemRepository,
    private val calnovoPreferencesManager: CalnovoProPreferences,
    private val readerAnalytics: ReaderAnalytics,
    private val projectId: Int
) {

    /**
     * Looks up one stored row by publication, issue and page index and converts it, or returns
     * null when no row exists; togglePdfBookmark and isBookmarked still inspect isDeleted on the
     * result.
     */
    fun getPdfBookmark(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int
    ): PdfBookmark? =
        databaseRepository.getPdfBookmark(publicationId, issueId, pdfIndex)?.let {
            BookmarkConverter.mapToPdfBookmark(it)
        }

    fun getStoryBookmark(
        publicationId: Int,
        issueId: Int,
        storyId: Int
    ): StoryBookmark? =
        databaseRepository.getStoryBookmark(publicationId, issueId, storyId)?.let {
            BookmarkConverter.mapToStoryBookmark(it)
        }

    /**
     * Passes true to the repository query, unlike the private local readers below, which pass
     * false; the converter also receives the file system repository.
     */
    fun getAllPdfBookmarks(): List<PdfBookmark> =
        BookmarkConverter.convertPdfBookmarks(
            databaseRepository.getPdfBookmarks(true),
            fileSystemRepository
        )

    fun getAllStoryBookmarks(): List<StoryBookmark> =
        BookmarkConverter.convertStoryBookmarks(
            databaseRepository.getStoryBookmarks(true),
            fileSystemRepository
        )

    private fun getLocalStoryBookmarks(): List<BookmarkStoryTable> =
        databaseRepository.getStoryBookmarks(false)

    private fun getLocalPdfBookmarks(): List<BookmarkPdfTable> =
        databaseRepository.getPdfBookmarks(false)

    /**
     * Saving as unsynchronized before the sync means the bookmarks persist even when the service
     * is unreachable, and a later syncBookmarks uploads them. An empty list returns at once
     * without syncing.
     */
    suspend fun createOrUpdatePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        if (pdfBookmarks.isEmpty()) {
            return
        }

        savePdfBookmarks(pdfBookmarks, isSynchronized = false)
        try {
            syncBookmarks()
        } catch (e: CalnovoException) {
            // Network failures are tolerated; the bookmarks stay unsynchronized locally
            if (e !is CalnovoErrorType.NetworkError) {
                throw e
            }
            Timber.e("Error when trying to sync bookmarks")
        }
    }

    /**
     * Both local snapshots are read before the enabled check and before any remote writes. These
     * snapshots, not the rows rewritten during this run, decide what is compared and what is
     * uploaded.
     */
    suspend fun syncBookmarks() {
        val localPdfBookmarks = getLocalPdfBookmarks()
        val localStoryBookmarks = getLocalStoryBookmarks()
        if (!calnovoPreferencesManager.isBookmarkEnabled) {
            return
        }

        // Only a positive userId syncs; otherwise the method returns and local changes stay
        // unsynchronized.
        if (userRepository.userId > 0) {
            val latestSyncDate = databaseRepository.getLatestBookmarkSyncDate()
            var page = 0
            var hasMore = true
            val remoteBookmarks = mutableListOf<BookmarkDto>()

            // Pages start at 1 because page is pre-incremented, and the loop stops at the first
            // empty page. With items on pages 1 and 2 and page 3 empty, three requests are made
            // and the first two pages are collected.
            while (hasMore) {
                val newUnsyncBookmarks = bookmarkService.getBookmarks(
                    latestSyncDate,
                    ++page
                )

                remoteBookmarks.addAll(newUnsyncBookmarks)
                hasMore = newUnsyncBookmarks.isNotEmpty()
            }

            // Remote items whose type is neither "PDF" nor "TEXT" land in neither list and are
            // ignored.
            val remoteBookmarksPdf = remoteBookmarks
                .filter { it.type == "PDF" }

            val remoteFingerprintsPdf = remoteBookmarksPdf.map { it.uuid }

            val remoteBookmarksStory = remoteBookmarks
                .filter { it.type == "TEXT" }

            val remoteFingerprintsStory = remoteBookmarksStory.map { it.uuid }

            if (remoteBookmarks.isNotEmpty()) {
                val localFingerprintsPdf = localPdfBookmarks.map { it.fingerprint }
                // The set difference gives remote uuids that have no local row with the same
                // fingerprint, so only those are inserted.
                val newPdfBookmarks =
                    remoteFingerprintsPdf subtract localFingerprintsPdf
                val localFingerprintsStories = localStoryBookmarks.map { it.fingerprint }
                val newStoryBookmarks =
                    remoteFingerprintsStory subtract localFingerprintsStories
                // Holds StoryBookmark values mapped from newStoryBookmarks. A DTO that fails to
                // convert is logged and dropped, so one bad record does not stop the others.
                val pdfNewBookmarksToSave = newStoryBookmarks.mapNotNull {
                    val bookmarkDto = remoteBookmarks.first { bookmarkDto ->
                        bookmarkDto.uuid == it
                    }
                    try {
                        BookmarkConverter.mapToStoryBookmark(bookmarkDto)
                    } catch (e: Exception) {
                        Timber.e("Story bookmark can't be processed: $e")
                        null
                    }
                }

                // Saved with the default isSynchronized = true, because these rows came from the
                // server.
                saveStoryBookmarks(pdfNewBookmarksToSave)

                // Holds PdfBookmark values mapped from newPdfBookmarks, with the same log-and-drop
                // handling of conversion failures.
                val storyNewBookmarksToSave = newPdfBookmarks.mapNotNull {
                    val bookmarkDto = remoteBookmarks.first { bookmarkDto ->
                        bookmarkDto.uuid == it
                    }
                    try {
                        BookmarkConverter.mapToPdfBookmark(bookmarkDto)
                    } catch (e: Exception) {
                        Timber.e("Pdf bookmark can't be processed: $e")
                        null
                    }
                }

                savePdfBookmarks(storyNewBookmarksToSave)
                val newRemoteBookmarksAdded = pdfNewBookmarksToSave.size + storyNewBookmarksToSave.size
                Timber.i("$newRemoteBookmarksAdded new remote bookmarks have been added")

                var bookmarksUpdated = 0
                // update remote bookmarks duplicated and out of date
                val remoteStoryDuplicated = localFingerprintsStories.intersect(remoteFingerprintsStory)
                remoteStoryDuplicated.forEach { fingerprint ->
                    val remoteData = remoteBookmarks.first { bookmarkDto ->
                        bookmarkDto.uuid == fingerprint
                    }

                    val localBookmark = localStoryBookmarks.first {
                        it.fingerprint == fingerprint
                    }

                    // Overwrites only when the remote updatedAt is more than 1 ms after the local
                    // modificationDate. Remote 1000 against local 998 gives 2 and overwrites;
                    // local 999 gives 1 and keeps the local row. Unlike the insert path, a
                    // conversion failure here is not caught and ends the sync.
                    if (remoteData.updatedAt.time - localBookmark.modificationDate.time > 1) {
                        remoteData.let { bookmarkDto ->
                            saveStoryBookmarks(listOf(BookmarkConverter.mapToStoryBookmark(bookmarkDto)))
                        }
                        bookmarksUpdated++
                    }
                }

                val remotePdfDuplicated = localFingerprintsPdf.intersect(remoteFingerprintsPdf)
                remotePdfDuplicated.forEach { fingerprint ->
                    val remoteData = remoteBookmarks.first { bookmarkDto ->
                        bookmarkDto.uuid == fingerprint
                    }

                    val localBookmark = localPdfBookmarks.first {
                        it.fingerprint == fingerprint
                    }

                    if (remoteData.updatedAt.time - localBookmark.modificationDate.time > 1) {
                        remoteData.let { bookmarkDto ->
                            savePdfBookmarks(listOf(BookmarkConverter.mapToPdfBookmark(bookmarkDto)))
                        }
                        bookmarksUpdated++
                    }
                }
                Timber.i("$bookmarksUpdated out of date bookmarks have been updated")
            }

            // The upload set comes from the start-of-run snapshot, so an unsynchronized local row
            // is still sent even if the step above just replaced its database row with the server
            // copy.
            val unsyncLocalStoryBookmarks = localStoryBookmarks.filter {
                !it.isSynchronized
            }.map { BookmarkConverter.mapToStoryBookmark(it) }

            uploadStoryBookmarks(unsyncLocalStoryBookmarks)
            val newStoryBookmarksUploaded = unsyncLocalStoryBookmarks.size

            val unsyncLocalPdfBookmarks = localPdfBookmarks.filter {
                !it.isSynchronized
            }.map { BookmarkConverter.mapToPdfBookmark(it) }

            uploadPdfBookmarks(unsyncLocalPdfBookmarks)
            val newPdfBookmarksUploaded = unsyncLocalPdfBookmarks.size

            val localBookmarksUploaded = newStoryBookmarksUploaded + newPdfBookmarksUploaded
            Timber.i("$localBookmarksUploaded local bookmarks uploaded")
        }
    }

    /**
     * Splits the list by isDeleted. Live bookmarks are put in batches; deleted ones are removed
     * remotely by fingerprint and then saved as synchronized.
     */
    private suspend fun uploadStoryBookmarks(
        storyBookmarks: List<StoryBookmark>
    ) {
        if (storyBookmarks.isEmpty()) {
            return
        }

        val bookmarksToAdd = storyBookmarks.filter { !it.isDeleted }
        putStoryBookmarks(bookmarksToAdd)

        val bookmarksToDelete = storyBookmarks.filter { it.isDeleted }
        deleteStoryBookmarksRemotely(bookmarksToDelete)
    }

    /**
     * Same split as uploadStoryBookmarks; here the deleted half goes through the public
     * deletePdfBookmarks.
     */
    private suspend fun uploadPdfBookmarks(
        pdfBookmarks: List<PdfBookmark>
    ) {
        if (pdfBookmarks.isEmpty()) {
            return
        }

        val bookmarksToAdd = pdfBookmarks.filter { !it.isDeleted }
        putPdfBookmarks(bookmarksToAdd)

        val bookmarksToDelete = pdfBookmarks.filter { it.isDeleted }
        deletePdfBookmarks(bookmarksToDelete)
    }

    /**
     * Story counterpart of createOrUpdatePdfBookmarks, with the same local-first save and
     * tolerance of network failure.
     */
    suspend fun createOrUpdateStoryBookmarks(storyBookmarks: List<StoryBookmark>) {
        if (storyBookmarks.isEmpty()) {
            return
        }

        saveStoryBookmarks(storyBookmarks, isSynchronized = false)
        try {
            syncBookmarks()
        } catch (e: CalnovoException) {
            // Network failures are tolerated; the bookmarks stay unsynchronized locally
            if (e !is CalnovoErrorType.NetworkError) {
                throw e
            }
            Timber.e("Error when trying to sync bookmarks")
        }
    }

    /**
     * Sends the fingerprints to the service first and writes rows only after that call returns,
     * marked synchronized. Status comes from each bookmark's isDeleted, so callers set it to true
     * beforehand, as removeBookmark and uploadPdfBookmarks do.
     */
    suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        if (pdfBookmarks.isNotEmpty()) {
            val fingerprints: List<String> = pdfBookmarks.map { it.fingerprint }
            bookmarkService.deleteBookmarks(fingerprints)
            savePdfBookmarks(pdfBookmarks)
        }
    }

    /**
     * apply mutates the caller's own StoryBookmark objects, so they come back marked deleted. The
     * soft delete then takes the local-first save and sync path.
     */
    suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) {
        val bookmarkToDelete = storyBookmarks.map {
            it.apply {
                isDeleted = true
            }
        }

        createOrUpdateStoryBookmarks(bookmarkToDelete)
    }

    /**
     * Sends page number page of the list, at most BATCH_SIZE items per call, and recurses after
     * BATCH_SYNC_DELAY. For 250 items, page 0 sends 0–99, page 1 sends 100–199, and page 2 sends
     * the last 50 and stops because 50 is not a full batch. For exactly 200, page 2 still runs
     * after the delay and returns with nothing left.
     */
    private suspend fun putPdfBookmarks(pdfBookmarks: List<PdfBookmark>, page: Int = 0) {
        if (pdfBookmarks.isEmpty()) {
            return
        }

        val init = BATCH_SIZE * page
        val bookmarksLeftToSync = pdfBookmarks.size - init
        if (bookmarksLeftToSync <= 0) {
            return
        }

        val batchSize = if (bookmarksLeftToSync >= BATCH_SIZE) {
            BATCH_SIZE
        } else {
            bookmarksLeftToSync
        }

        val end = init + batchSize
        val bookmarkToSync = pdfBookmarks.subList(init, end)
        // Rows are marked unsynchronized before the request and synchronized only after it
        // returns, so a batch whose request throws stays pending for the next syncBookmarks.
        savePdfBookmarks(bookmarkToSync, isSynchronized = false)

        // The service takes story and PDF lists separately; the story list is empty here.
        bookmarkService.putBookmarks(emptyList(), bookmarkToSync)
        savePdfBookmarks(bookmarkToSync, isSynchronized = true)

        if (batchSize != BATCH_SIZE) {
            return
        }

        delay(BATCH_SYNC_DELAY)
        putPdfBookmarks(pdfBookmarks, page + 1)
    }

    /**
     * Uses the same paging as putPdfBookmarks, except that rows are not written before the
     * request, only marked synchronized after it.
     */
    private suspend fun putStoryBookmarks(storyBookmarks: List<StoryBookmark>, page: Int = 0) {
        if (storyBookmarks.isEmpty()) {
            return
        }

        val init = BATCH_SIZE * page
        val bookmarksLeftToSync = storyBookmarks.size - init
        if (bookmarksLeftToSync <= 0) {
            return
        }

        val batchSize = if (bookmarksLeftToSync >= BATCH_SIZE) {
            BATCH_SIZE
        } else {
            bookmarksLeftToSync
        }

        val end = init + batchSize
        val bookmarksToSync = storyBookmarks.subList(init, end)
        bookmarkService.putBookmarks(bookmarksToSync, emptyList())
        saveStoryBookmarks(bookmarksToSync, isSynchronized = true)

        if (batchSize != BATCH_SIZE) {
            return
        }

        delay(BATCH_SYNC_DELAY)
        putStoryBookmarks(storyBookmarks, page + 1)
    }

    /**
     * Writes each bookmark through createOrUpdateBookmarkPdf, with status 1 for live and 0 for
     * soft-deleted. An SQLException is logged and swallowed: rows written before the failing one
     * stay written, and the rest of the list is skipped.
     */
    private fun savePdfBookmarks(pdfBookmarks: List<PdfBookmark>, isSynchronized: Boolean = true) {
        if (pdfBookmarks.isNotEmpty()) {
            try {
                pdfBookmarks.forEach { bookmark ->
                    BookmarkConverter.mapToPdfBookmarkTable(bookmark, projectId).apply {
                        this.isSynchronized = isSynchronized
                        status = if (!bookmark.isDeleted) 1 else 0
                    }.also {
                        databaseRepository.createOrUpdateBookmarkPdf(it)
                    }
                }
            } catch (sqlex: SQLException) {
                Timber.e(sqlex.message, sqlex)
            }
        }
    }

    /**
     * Story twin of savePdfBookmarks, with the same status mapping and error handling.
     */
    private fun saveStoryBookmarks(storyBookmarks: List<StoryBookmark>, isSynchronized: Boolean = true) {
        if (storyBookmarks.isNotEmpty()) {
            try {
                storyBookmarks.forEach { bookmark ->
                    BookmarkConverter.mapToStoryBookmarkTable(bookmark, projectId).apply {
                        this.isSynchronized = isSynchronized
                        status = if (!bookmark.isDeleted) 1 else 0
                    }.also {
                        databaseRepository.createOrUpdateBookmarkStory(it)
                    }
                }
            } catch (sqlex: SQLException) {
                Timber.e(sqlex.message, sqlex)
            }
        }
    }

    /**
     * Removes story bookmarks remotely by fingerprint, then stores them as synchronized with the
     * status taken from their isDeleted.
     */
    private suspend fun deleteStoryBookmarksRemotely(storyBookmarks: List<StoryBookmark>) {
        if (storyBookmarks.isNotEmpty()) {
            val fingerprints: List<String> = storyBookmarks.map { it.fingerprint }
            bookmarkService.deleteBookmarks(fingerprints)
            saveStoryBookmarks(storyBookmarks)
        }
    }

    /**
     * True when either the PDF or the story query returns any row for the issue.
     */
    fun hasBookmarks(
        publicationId: Int,
        issueId: Int
    ): Boolean =
        databaseRepository.getBookmarksPdfByIssue(publicationId, issueId).isNotEmpty() ||
            databaseRepository.getBookmarksStoryByIssue(publicationId, issueId).isNotEmpty()

    /**
     * Handles three cases: with no stored row it creates a new bookmark and adds it, a
     * soft-deleted row is revived, and a live row is removed. The returned object carries the new
     * isDeleted state. This path calls the service directly, without the enabled or userId checks
     * of syncBookmarks, so a service failure reaches the caller.
     */
    suspend fun togglePdfBookmark(
        issueInformation: IssueInformation,
        pdfIndex: Int
    ): PdfBookmark {
        val pdfBookmark = getPdfBookmark(issueInformation.publicationId, issueInformation.issueId, pdfIndex)

        return if (pdfBookmark == null) {
            createPdfBookmarkFromPage(issueInformation, pdfIndex).let {
                addBookmark(issueInformation, it)
                it
            }
        } else {
            if (pdfBookmark.isDeleted) {
                addBookmark(issueInformation, pdfBookmark)
            } else {
                removeBookmark(issueInformation, pdfBookmark)
            }
            pdfBookmark
        }
    }

    private suspend fun addBookmark(
        issueInformation: IssueInformation,
        pdfBookmark: PdfBookmark
    ) {
        // Cleared before putPdfBookmarks so both of its saves store status 1; the analytics event
        // is tracked only after the put returns.
        pdfBookmark.isDeleted = false
        putPdfBookmarks(listOf(pdfBookmark), 0)

        readerAnalytics.trackAddPdfBookmark(
            issueInformation.publicationId,
            issueInformation.issueId,
            pdfBookmark.pdfIndex
        )
    }

    private suspend fun removeBookmark(
        issueInformation: IssueInformation,
        pdfBookmark: PdfBookmark
    ) {
        // Set first because deletePdfBookmarks derives the stored status from it; left false, the
        // row would be saved as live.
        pdfBookmark.isDeleted = true
        deletePdfBookmarks(listOf(pdfBookmark))

        readerAnalytics.trackDeletePdfBookmark(issueInformation.publicationId, issueInformation.issueId, pdfBookmark.pdfIndex)
    }

    /**
     * False when no row exists or the row is soft-deleted.
     */
    fun isBookmarked(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int
    ): Boolean = getPdfBookmark(publicationId, issueId, pdfIndex)?.let {
        it.isDeleted == false
    } ?: false

    fun isBookmarked(
        issueInformation: IssueInformation,
        pdfIndex: Int
    ): Boolean = isBookmarked(issueInformation.publicationId, issueInformation.issueId, pdfIndex)

    /**
     * Joins userId, the literal PDF, projectId, publicationId, issueId and page with no separator
     * and passes the string to StringUtils.convertToMD5. For example, userId 12, projectId 3,
     * publicationId 45, issueId 6 and page 7 give 12PDF34567. Because the user id is included, two
     * users bookmarking the same page get different fingerprints.
     */
    private fun getBookmarkFingerprint(issueInformation: IssueInformation, page: Int): String =
        (userRepository.userId.toString() +
            "PDF" +
            userRepository.projectId.toString() +
            issueInformation.publicationId.toString() +
            issueInformation.issueId.toString() +
            page.toString())
            .let { StringUtils.convertToMD5(it) }

    /**
     * Create PdfBookmark from session page
     */
    private fun createPdfBookmarkFromPage(issueInformation: IssueInformation, pdfIndex: Int): PdfBookmark {
        // Creation and modification dates share this one timestamp.
        val currentDate = Calendar.getInstance().time
        val bookmarkFingerprint = getBookmarkFingerprint(issueInformation, pdfIndex)
        // Requires the issue to be stored locally and pdfIndex to be a valid zero-based position
        // in its page list; otherwise the !! or the index lookup throws.
        val issuesTable: IssuesTable = databaseRepository.getIssue(issueInformation.issueId)!!
        // The page supplies the thumbnail and folio number; the remaining fields come from
        // issueInformation and userRepository.
        return (issuesTable.pages.toList()[pdfIndex]).let {
            PdfBookmark(
                -1,
                issueInformation.publicationId,
                issueInformation.issueId,
                pdfIndex,
                issueInformation.publicationName,
                issueInformation.issueName,
                issueInformation.issueCover,
                it.thumbnail,
                it.folioNumber,
                currentDate,
                currentDate,
                // an issue without a publish date is stored with the table's default, the epoch
                issueInformation.publishDate ?: Date(0),
                false,
                userRepository.userId,
                bookmarkFingerprint
            )
        }
    }
}

/**
 * Maximum number of bookmarks sent in one putBookmarks request.
 */
private const val BATCH_SIZE = 100
/**
 * Milliseconds to wait after a full batch before sending the next one.
 */
private const val BATCH_SYNC_DELAY = 5000L
