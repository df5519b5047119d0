/*
 * Declares every local-database operation the SDK uses for publications, issues, pages, stories,
 * ads, images, searchable text, bookmarks and download tracking, on top of the transaction support
 * of BaseDatabaseRepository. Issues, pages and stories are looked up by issue id, and download
 * rows by publication and issue id. Download progress is read from download-metadata rows, and
 * download order from priority rows. Bookmark removal is a status change rather than a delete.
 * Most methods declare SQLException, but the implementation catches it in several lookups and
 * returns an empty list or null instead.
 */
package com.calnovo.sdk.base.data.db

import com.calnovo.sdk.bookmarks.data.db.BookmarkPdfTable
import com.calnovo.sdk.bookmarks.data.db.BookmarkStoryTable
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable
import com.calnovo.sdk.downloader.data.db.DownloadPriorityTable
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.downloader.data.db.PublicationsTable
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.story.data.db.AdsTable
import com.calnovo.sdk.story.data.db.StoriesImageTable
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import com.calnovo.sdk.story.data.db.StorySearchableContentsTable
import java.sql.SQLException
import java.util.Date
import kotlin.Throws

interface DatabaseRepository : BaseDatabaseRepository {

    /**
     * Returns null both when no page of the issue has that index and when the query fails.
     */
    @Throws(SQLException::class)
    fun getPageByIndex(issueId: Int, index: Int): PdfTable?

    @Throws(SQLException::class)
    fun getPageByFolio(issueId: Int, folio: String): PdfTable?

    @Throws(SQLException::class)
    fun getStorySearchableContents(
        issueId: Int
    ): List<StorySearchableContentsTable>

    /**
     * The createOrUpdate methods that return Boolean report true when a row was inserted or
     * changed.
     */
    @Throws(SQLException::class)
    fun createOrUpdateIssue(issuesTable: IssuesTable): Boolean

    @Throws(SQLException::class)
    fun createOrUpdatePublication(publicationTable: PublicationsTable): Boolean

    @Throws(SQLException::class)
    fun createOrUpdatePriority(downloadPriorityTable: DownloadPriorityTable)

    /**
     * The implementation treats this exactly like updateDownloadMetadataTable: both insert or
     * update by id.
     */
    @Throws(SQLException::class)
    fun createDownloadMetadataTable(downloadMetadataTable: DownloadMetadataTable)

    /**
     * deleteIssue removes by the entity's primary key, while deleteIssueByIssueId removes every
     * row whose issue_id column matches.
     */
    @Throws(SQLException::class)
    fun deleteIssue(issuesTable: IssuesTable): Boolean

    @Throws(SQLException::class)
    fun deleteIssueByIssueId(issueId: Int): Boolean

    /**
     * Bookmark deletions mark rows as inactive and unsynchronized instead of removing them.
     */
    @Throws(SQLException::class)
    fun deletePdfBookmarks(publicationId: Int, issueId: Int): Boolean

    @Throws(SQLException::class)
    fun deleteStoryBookmarks(publicationId: Int, issueId: Int): Boolean

    @Throws(SQLException::class)
    fun createOrUpdatePage(pdfTable: PdfTable): Boolean

    /**
     * The Collection-based deletes return true when at least one row was removed.
     */
    @Throws(SQLException::class)
    fun deletePages(pages: Collection<PdfTable>): Boolean

    @Throws(SQLException::class)
    fun getDownloadCompletedStories(issueId: Int): List<StoriesTable>

    @Throws(SQLException::class)
    fun existsIssue(publicationId: Int, issueId: Int): Boolean

    @Throws(SQLException::class)
    fun getIssuesCountByPublication(publicationId: Int): Long

    /**
     * Declared nullable, but the implementation throws SQLException instead of returning null when
     * no priority row exists.
     */
    @Throws(SQLException::class)
    fun getMostPriorityDownload(): DownloadPriorityTable?

    @Throws(SQLException::class)
    fun getPriorityDownload(publicationId: Int, issueId: Int): DownloadPriorityTable?

    @Throws(SQLException::class)
    fun getIssue(issueId: Int): IssuesTable?

    @Throws(SQLException::class)
    fun getIssueStories(issueId: Int): List<StoriesTable>

    /**
     * Returns every stored issue row, with no filter by publication or owner.
     */
    @Throws(SQLException::class)
    fun getIssues(): List<IssuesTable>

    @Throws(SQLException::class)
    fun getStoryById(issueId: Int, storyId: Int): StoriesTable?

    @Throws(SQLException::class)
    fun getStoryByLocalId(issueId: Int, storyLocalId: Int): StoriesTable?

    @Throws(SQLException::class)
    fun deleteStories(stories: Collection<StoriesTable>): Boolean

    @Throws(SQLException::class)
    fun deleteAdsByStories(stories: Collection<StoriesTable>): Boolean

    @Throws(SQLException::class)
    fun deleteStoryPagesByPages(pages: Collection<PdfTable>): Boolean

    @Throws(SQLException::class)
    fun deleteStoryPagesByStories(stories: Collection<StoriesTable>): Boolean

    @Throws(SQLException::class)
    fun deleteStoryImagesByStories(stories: Collection<StoriesTable>): Boolean

    @Throws(SQLException::class)
    fun deletePublication(publicationId: Int): Boolean

    @Throws(SQLException::class)
    fun deleteIssueMetadata(publicationId: Int, issueId: Int): Boolean

    /**
     * Both pending counts are counts of distinct stories or pages with at least one unfinished
     * file, not counts of files.
     */
    @Throws(SQLException::class)
    fun getPendingStoriesCount(publicationId: Int, issueId: Int): Long

    @Throws(SQLException::class)
    fun getPendingPagesCount(publicationId: Int, issueId: Int): Long

    @Throws(SQLException::class)
    fun deletePriorityDownload(publicationId: Int, issueId: Int): Boolean

    @Throws(SQLException::class)
    fun getPendingDownloadFiles(publicationId: Int, issueId: Int): List<DownloadMetadataTable>

    @Throws(SQLException::class)
    fun updateDownloadMetadataTable(metadataTable: DownloadMetadataTable)

    @Throws(SQLException::class)
    fun createOrUpdateStory(storyTable: StoriesTable): Boolean

    @Throws(SQLException::class)
    fun createOrUpdateAd(adTable: AdsTable): Boolean

    /**
     * The implementation looks the ad up by its primary key.
     */
    @Throws(SQLException::class)
    suspend fun getAdById(adId: Int): AdsTable?

    @Throws(SQLException::class)
    fun createOrUpdateStorySearchableContents(content: StorySearchableContentsTable): Boolean

    /**
     * Returns the number of rows inserted, not the id of the new relation.
     */
    @Throws(SQLException::class)
    fun createStoryPdfRelation(storyPdfTable: StoryPdfTable): Int

    @Throws(SQLException::class)
    fun createOrUpdateStoryImage(storyImageTable: StoriesImageTable): Boolean

    @Throws(SQLException::class)
    fun getStoryImagesByImageUrl(issueId: Int, storyId: Int, imageUrl: String): List<StoriesImageTable>

    @Throws(SQLException::class)
    fun getStoryImagesByStoryId(issueId: Int, storyId: Int): List<StoriesImageTable>

    @Throws(SQLException::class)
    fun createOrUpdateBookmarkPdf(bookmarkPdfTable: BookmarkPdfTable): Boolean

    @Throws(SQLException::class)
    fun createOrUpdateBookmarkStory(bookmarkStoryTable: BookmarkStoryTable): Boolean

    /**
     * Counts every download-metadata row of the issue, finished or not.
     */
    @Throws(SQLException::class)
    fun getTotalDownloads(publicationId: Int, issueId: Int): Long

    /**
     * The issue check counts any metadata row of the issue, while the story check counts only
     * unfinished rows of that story.
     */
    @Throws(SQLException::class)
    fun isIssueDownloading(publicationId: Int, issueId: Int): Boolean

    @Throws(SQLException::class)
    suspend fun isStoryDownloading(publicationId: Int, issueId: Int, storyId: Int): Boolean

    /**
     * Returns the number of download-metadata rows removed for the issue.
     */
    @Throws(SQLException::class)
    fun removeDownloads(publicationId: Int, issueId: Int): Int

    /**
     * Empties all twelve tables behind the helper's DAOs; the schema itself is kept.
     */
    @Throws(SQLException::class)
    fun deleteTables()

    @Throws(SQLException::class)
    fun getPriorityDownloads(): List<DownloadPriorityTable>

    @Throws(SQLException::class)
    fun getPriorityDownloadsCount(): Long

    @Throws(SQLException::class)
    fun getPagesPerStoryOnIssue(issueId: Int): List<StoryPdfTable>

    /**
     * Returns story-page links for the issue's stories, or an empty list if the query fails.
     */
    @Throws(SQLException::class)
    fun getStoriesPerPageOnIssue(issueId: Int): List<StoryPdfTable>

    /**
     * Has no throws declaration because the implementation catches SQLException and returns an
     * empty list.
     */
    fun getPagesPerStory(story: StoriesTable): List<PdfTable>

    /**
     * With the default true only bookmarks whose status is 1 are returned; false returns every
     * row, including ones flagged deleted.
     */
    @Throws(SQLException::class)
    fun getPdfBookmarks(whereActive: Boolean = true): List<BookmarkPdfTable>

    @Throws(SQLException::class)
    fun getStoryBookmarks(whereActive: Boolean = true): List<BookmarkStoryTable>

    @Throws(SQLException::class)
    fun getPdfBookmark(publicationId: Int, issueId: Int, pdfIndex: Int): BookmarkPdfTable?

    @Throws(SQLException::class)
    fun getBookmarksPdfByIssue(publicationId: Int, issueId: Int): List<BookmarkPdfTable>

    @Throws(SQLException::class)
    fun getStoryBookmark(publicationId: Int, issueId: Int, storyId: Int): BookmarkStoryTable?

    @Throws(SQLException::class)
    fun getBookmarksStoryByIssue(publicationId: Int, issueId: Int): List<BookmarkStoryTable>

    @Throws(SQLException::class)
    fun deleteStorySearchableContents(issueId: Int): Boolean

    /**
     * Returns the later of the newest synchronized story-bookmark and pdf-bookmark modification
     * times.
     */
    @Throws(SQLException::class)
    fun getLatestBookmarkSyncDate(): Date

    /**
     * Both owner updates rewrite every row of their tables, not only rows of one publication or
     * issue.
     */
    @Throws(SQLException::class)
    fun updateBookmarksOwner(ownerId: Long)

    @Throws(SQLException::class)
    fun updateIssuesOwner(ownerId: Long)

    /**
     * Returns true when at least one issue row with that issue id was updated.
     */
    @Throws(SQLException::class)
    fun updateDownloadStatus(issueId: Int, downloadStatus: DownloadStatus): Boolean
}
