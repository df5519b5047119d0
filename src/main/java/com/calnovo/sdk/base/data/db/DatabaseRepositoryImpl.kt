/*
 * Implements every DatabaseRepository operation over the ORMLite DAOs held by the shared
 * DatabaseHelper, using query, update and delete builders and falling back to raw SQL where joins,
 * correlated subqueries or aggregates go past what the builders express. Each method builds its
 * statement on the spot and runs it at once, so no state is kept between calls beyond the helper.
 * Two error styles coexist: most methods let SQLException reach the caller, while several lookups
 * log through Timber and return an empty list or null, and the priority-download readers report to
 * analytics instead. Changes spanning several statements are not grouped here; callers needing
 * them atomic run them through callInTransaction.
 */
package com.calnovo.sdk.base.data.db

import com.j256.ormlite.stmt.PreparedQuery
import com.j256.ormlite.stmt.SelectArg
import com.calnovo.analytics.data.configuration.AnalyticsManager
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
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import timber.log.Timber

/**
 * Tag sent with the analytics error reports of getPriorityDownloads and getPriorityDownloadsCount.
 */
private val TAG = DatabaseRepositoryImpl::class.java.simpleName

class DatabaseRepositoryImpl(databaseHelper: DatabaseHelper) : BaseDatabaseRepositoryImpl(databaseHelper), DatabaseRepository {

    @Throws(SQLException::class)
    override fun updateIssuesOwner(ownerId: Long) {
        databaseHelper.issuesDao.apply {
            // No where clause is set, so the update rewrites owner_id on every issue row.
            val update = updateBuilder()
            update.updateColumnValue("owner_id", ownerId)
            update.update()
        }
    }

    /**
     * The two tables are updated by separate statements; if the second fails, the pdf bookmarks
     * keep the new owner unless the caller wrapped this in callInTransaction.
     */
    @Throws(SQLException::class)
    override fun updateBookmarksOwner(ownerId: Long) {
        databaseHelper.bookmarkPdfDao.apply {
            val update = updateBuilder()
            update.updateColumnValue("owner_id", ownerId)
            update.update()
        }

        databaseHelper.bookmarkStoryDao.apply {
            val update = updateBuilder()
            update.updateColumnValue("owner_id", ownerId)
            update.update()
        }
    }

    /**
     * Counts the story's metadata rows with completed = false; one unfinished file is enough to
     * return true.
     */
    @Throws(SQLException::class)
    override suspend fun isStoryDownloading(
        publicationId: Int,
        issueId: Int,
        storyId: Int
    ): Boolean {
        val downloadMetadataDao = databaseHelper.downloadMetadataDao
        val queryBuilder = downloadMetadataDao.queryBuilder()
        queryBuilder.setCountOf(true)
        val where = queryBuilder.where()
        val preparedQuery = where.and(
            where.eq("issue_id", issueId),
            where.eq("publication_id", publicationId),
            where.eq("story_id", storyId),
            where.eq("completed", false)
        ).prepare()
        return downloadMetadataDao.countOf(preparedQuery) > 0
    }

    /**
     * Unlike isStoryDownloading there is no completed filter, so an issue whose files have all
     * finished still counts as downloading while its metadata rows exist.
     */
    @Throws(SQLException::class)
    override fun isIssueDownloading(publicationId: Int, issueId: Int): Boolean {
        val downloadMetadataDao = databaseHelper.downloadMetadataDao
        val queryBuilder = downloadMetadataDao.queryBuilder()
        queryBuilder.setCountOf(true)
        val where = queryBuilder.where()
        val preparedQuery = where.and(
            where.eq("issue_id", issueId),
            where.eq("publication_id", publicationId)
        ).prepare()
        return downloadMetadataDao.countOf(preparedQuery) > 0
    }

    @Throws(SQLException::class)
    override fun getPendingDownloadFiles(
        publicationId: Int,
        issueId: Int
    ): List<DownloadMetadataTable> {
        val downloadMetadataDao = databaseHelper.downloadMetadataDao
        val queryBuilder = downloadMetadataDao.queryBuilder()
        // where.and(...) combines the three clauses inside the builder's own Where, so its return
        // value can be ignored and queryBuilder.prepare() still picks up the filter.
        val where = queryBuilder.where()
        where.and(
            where.eq("completed", false),
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        val preparedQuery = queryBuilder.prepare()
        return downloadMetadataDao.query(preparedQuery)
    }

    @Throws(SQLException::class)
    override fun getLatestBookmarkSyncDate(): Date {
        // MAX over synchronized rows only; the raw value is read as a long and passed straight to
        // Date(long), so modified must hold epoch milliseconds.
        val resultSet = databaseHelper.bookmarkStoryDao.queryRawValue(
            String.format(
                "SELECT MAX(%1\$s) FROM %2\$s WHERE %3\$s = 1",
                "modified",
                "bookmarkstory",
                "synchronized"
            )
        )

        val storyDate = Date(resultSet)

        val resultSetPdf = databaseHelper.bookmarkPdfDao.queryRawValue(
            String.format(
                "SELECT MAX(%1\$s) FROM %2\$s WHERE %3\$s = 1",
                "modified",
                "bookmarkpdf",
                "synchronized"
            )
        )

        val pdfDate = Date(resultSetPdf)

        // On equal times the pdf date is returned. Example: story max 1000 ms, pdf max 2000 ms
        // gives the pdf date.
        return if (storyDate.time > pdfDate.time) storyDate else pdfDate
    }

    @Throws(SQLException::class)
    override fun updateDownloadStatus(issueId: Int, downloadStatus: DownloadStatus): Boolean {
        val update = databaseHelper.issuesDao.updateBuilder()
        update.where().eq("issue_id", issueId)
        // Stores the enum's ordinal, so reordering or inserting DownloadStatus constants changes
        // the meaning of values already stored.
        update.updateColumnValue("download_status", downloadStatus.ordinal)
        return update.update() > 0
    }

    @Throws(SQLException::class)
    override fun existsIssue(publicationId: Int, issueId: Int): Boolean {
        val issuesDao = databaseHelper.issuesDao
        val queryBuilder = issuesDao.queryBuilder()
        queryBuilder.setCountOf(true)
        val where = queryBuilder.where()
        where.and(
            where.eq("issue_id", issueId),
            where.eq("publication_id", publicationId)
        )
        // Preparing through the Where prepares its owning builder, keeping setCountOf(true), so
        // countOf receives a COUNT query.
        val preparedQuery = where.prepare()
        return issuesDao.countOf(preparedQuery) > 0
    }

    /**
     * queryForFieldValues joins all map entries with AND; status 1 keeps only active bookmarks,
     * since the delete methods below set status 0.
     */
    override fun getBookmarksPdfByIssue(
        publicationId: Int,
        issueId: Int
    ): List<BookmarkPdfTable> {
        return try {
            val pdfBookmarkDao = databaseHelper.bookmarkPdfDao
            val clauseMap: MutableMap<String, Any> = HashMap()
            clauseMap["publication_id"] = publicationId
            clauseMap["issue_id"] = issueId
            clauseMap["status"] = 1
            pdfBookmarkDao.queryForFieldValues(clauseMap)
        } catch (exception: SQLException) {
            // On failure the caller gets an empty list, which cannot be told apart from an issue
            // with no bookmarks.
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    override fun getBookmarksStoryByIssue(
        publicationId: Int,
        issueId: Int
    ): List<BookmarkStoryTable> {
        return try {
            val storyBookmarkDao = databaseHelper.bookmarkStoryDao
            val clauseMap: MutableMap<String, Any> = HashMap()
            clauseMap["publication_id"] = publicationId
            clauseMap["issue_id"] = issueId
            clauseMap["status"] = 1
            storyBookmarkDao.queryForFieldValues(clauseMap)
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    /**
     * Filters on the issue_id column and returns an empty list both for no stories and for a
     * failed query.
     */
    override fun getIssueStories(issueId: Int): List<StoriesTable> {
        return try {
            databaseHelper.storiesDao.queryBuilder().where()
                .eq("issue_id", issueId).query()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    @Throws(SQLException::class)
    override fun getIssues(): List<IssuesTable> {
        val issuesDao = databaseHelper.issuesDao
        val issues = issuesDao.queryForAll()

        return issues
    }

    /**
     * Looks the issue up by its issue_id column rather than by primary key; if several rows match,
     * the first returned is used.
     */
    @Throws(SQLException::class)
    override fun getIssue(issueId: Int): IssuesTable? {
        val issuesDao = databaseHelper.issuesDao

        val map: MutableMap<String, Any> = HashMap()
        map["issue_id"] = issueId

        val issue = issuesDao.queryForFieldValues(map)
        if (issue != null && issue.size > 0) {
            // The foreign publication is reloaded from its DAO so the returned issue carries the
            // publication's stored columns, not only its id.
            databaseHelper.publicationsDao.refresh(issue[0]?.publication)

            return issue[0]
        }

        return null
    }

    @Throws(SQLException::class)
    override fun getStorySearchableContents(issueId: Int): List<StorySearchableContentsTable> {
        val storySearchableContentsDao = databaseHelper.storySearchableContentsDao
        return storySearchableContentsDao.queryForEq("issue_id", issueId)
    }

    @Throws(SQLException::class)
    override fun getIssuesCountByPublication(publicationId: Int): Long {
        val issuesDao = databaseHelper.issuesDao
        val queryBuilder = issuesDao.queryBuilder()
        queryBuilder.setCountOf(true)
        queryBuilder.where().eq("publication_id", publicationId)
        return issuesDao.countOf(queryBuilder.prepare())
    }

    /**
     * The story filter lives on the stories builder; join links it to the images builder through
     * their foreign relation, so only images of the matching story come back.
     */
    @Throws(SQLException::class)
    override fun getStoryImagesByStoryId(
        issueId: Int,
        storyId: Int
    ): List<StoriesImageTable> {
        val storiesDao = databaseHelper.storiesDao
        val storiesImagesDao = databaseHelper.storiesImageDao

        val storiesQueryBuilder = storiesDao.queryBuilder()
        val storiesImagesQueryBuilder = storiesImagesDao.queryBuilder()

        storiesQueryBuilder
            .where()
            .eq("story_id", storyId)
            .and()
            .eq("issue_id", issueId)
        // Joining merges the stories where clause into the image query; building it after the
        // filter is what carries story_id and issue_id across.
        storiesImagesQueryBuilder.join(storiesQueryBuilder)

        return storiesImagesQueryBuilder.query()
    }

    @Throws(SQLException::class)
    override fun getStoryImagesByImageUrl(
        issueId: Int,
        storyId: Int,
        imageUrl: String
    ): List<StoriesImageTable> {
        val storiesDao = databaseHelper.storiesDao
        val storiesImagesDao = databaseHelper.storiesImageDao

        val storiesQueryBuilder = storiesDao.queryBuilder()
        val storiesImagesQueryBuilder = storiesImagesDao.queryBuilder()

        storiesQueryBuilder
            .where()
            .eq("story_id", storyId)
            .and()
            .eq("issue_id", issueId)

        // The image filter goes on the images builder itself and is combined with the joined story
        // filter, so all three conditions must hold.
        storiesImagesQueryBuilder
            .where()
            .eq("imageUrl", imageUrl)

        storiesImagesQueryBuilder.join(storiesQueryBuilder)

        return storiesImagesQueryBuilder.query()
    }

    /**
     * Returns the pages linked to the story through story_pdf rows, in no set order; an empty list
     * on failure.
     */
    override fun getPagesPerStory(story: StoriesTable): List<PdfTable> {
        val pages = ArrayList<PdfTable>()
        try {
            val queryPagesPerStory = makePagesPerStoryQuery()
            // The prepared query has a single argument, the story_id placeholder of its subquery,
            // filled here with the story entity.
            queryPagesPerStory.setArgumentHolderValue(0, story)
            val storedPages = databaseHelper.pdfTableDao.query(queryPagesPerStory)
            pages.addAll(storedPages)
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
        }
        return pages
    }

    /**
     * Matches the story_id column together with issue_id and returns the first matching row, or
     * null when none exists.
     */
    @Throws(SQLException::class)
    override fun getStoryById(
        issueId: Int,
        storyId: Int
    ): StoriesTable? {
        val storiesDao = databaseHelper.storiesDao
        val queryBuilder = storiesDao
            .queryBuilder()
        queryBuilder
            .where()
            .eq("story_id", storyId)
            .and()
            .eq("issue_id", issueId)
        return queryBuilder.queryForFirst()
    }

    /**
     * Method to get the StoryObject in the local DDBB.
     * @param storyLocalId The id of the story in the local DDBB.
     * @return The StoryObject
     */
    @Throws(SQLException::class)
    override fun getStoryByLocalId(
        issueId: Int,
        storyLocalId: Int
    ): StoriesTable? {
        // id is the local primary key; the extra issue_id check makes an id belonging to another
        // issue yield null.
        val storiesDao = databaseHelper.storiesDao
        val queryBuilder = storiesDao
            .queryBuilder()
        queryBuilder
            .where()
            .eq("id", storyLocalId)
            .and()
            .eq("issue_id", issueId)
        return queryBuilder.queryForFirst()
    }

    /**
     * Looks the ad up by primary key through queryForId.
     */
    @Throws(SQLException::class)
    override suspend fun getAdById(adId: Int): AdsTable = databaseHelper.adsDao.queryForId(adId)

    /**
     * Any SQLException is logged and turned into null, the same result as a missing page.
     */
    override fun getPageByIndex(issueId: Int, index: Int): PdfTable? {
        return try {
            val pdfTableDao = databaseHelper.pdfTableDao
            val queryBuilder = pdfTableDao.queryBuilder()
            queryBuilder.where().eq("issue_id", issueId).and()
                .eq("index", index)

            queryBuilder.queryForFirst()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            null
        }
    }

    /**
     * SQLException is caught inside, so despite the annotation a failure returns null like a page
     * with no matching folio.
     */
    @Throws(SQLException::class)
    override fun getPageByFolio(issueId: Int, folio: String): PdfTable? {
        return try {
            val pdfTableDao = databaseHelper.pdfTableDao
            val queryBuilder = pdfTableDao.queryBuilder()
            queryBuilder.where().eq("issue_id", issueId).and()
                .eq("folio_number", folio)

            queryBuilder.queryForFirst()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            null
        }
    }

    /**
     * Method that returns all the stories that have been downloaded in an Issue.
     * @param issueId The issue's database id.
     * @return The stories downloaded in the issue.
     */
    @Throws(SQLException::class)
    override fun getDownloadCompletedStories(issueId: Int): List<StoriesTable> {
        // Selects the issue's stories for which no download_metadata row of that issue and story
        // has completed = 0 and type = 2, the same type getPendingStoriesCount counts. A story
        // with no metadata rows at all is therefore also returned. Example: story 7 with one row
        // completed=0, type=2 is left out until that row is marked completed.
        return databaseHelper.storiesDao.queryRaw(
            String.format(
                "SELECT %1\$s.* FROM %1\$s WHERE NOT EXISTS (SELECT 1 FROM %2\$s WHERE %2\$s.%5\$s = %1\$s.%3\$s AND %2\$s.%7\$s = ? AND ((%2\$s.%6\$s = %1\$s.%4\$s AND %2\$s.%8\$s = ?))) AND %1\$s.%3\$s = ?",
                "stories",
                "download_metadata",
                "issue_id",
                "story_id",
                "issue_id",
                "story_id",
                "completed",
                "type"
            ),
            databaseHelper.storiesDao.rawRowMapper,
            "0",
            2.toString(),
            issueId.toString()
        ).results
    }

    /**
     * Method that will return all the pages and stories related to an Issue order by page index.
     * @param issueId The database id  of the issue .
     * @return The list with all the pages and stories related ordered by page.
     */
    @Throws(SQLException::class)
    override fun getPagesPerStoryOnIssue(issueId: Int): List<StoryPdfTable> {
        // The derived table fp keeps each page of the issue that holds the lowest index among the
        // pages of at least one story linked to it. The outer joins return the story_pdf rows on
        // those pages for stories of the same issue, ordered by that page index. The first
        // argument limits the MIN subquery to the issue's pages, the second the outer issues row.
        val storyPdfTableDao = databaseHelper.storyPdfDao
        return storyPdfTableDao.queryRaw(
            String.format(
                "SELECT %1\$s.* FROM %2\$s INNER JOIN         (SELECT %3\$s.* FROM %3\$s INNER JOIN %1\$s osp ON osp.%5\$s = %3\$s.%6\$s WHERE `%8\$s` =         (SELECT MIN(`%8\$s`) FROM %3\$s INNER JOIN %1\$s ON %1\$s.%5\$s = %3\$s.%6\$s WHERE %9\$s = osp.%9\$s AND %3\$s.%12\$s = ?) ) fp ON %2\$s.%11\$s = fp.%11\$s INNER JOIN %4\$s ON %4\$s.issue_id = fp.%11\$s INNER JOIN %1\$s ON %1\$s.%5\$s = fp.%6\$s AND %4\$s.%7\$s = %1\$s.%10\$s WHERE %2\$s.%11\$s = ? ORDER BY fp.`%8\$s`",
                "story_pdf", "issues", "pages", "stories",
                "page_id",
                "id",
                "id",
                "index",
                "story_id",
                "story_id",
                "issue_id",
                "issue_id"
            ),
            storyPdfTableDao.rawRowMapper,
            issueId.toString(),
            issueId.toString()
        ).results
    }

    /**
     * Joins story_pdf to stories to issues, so only links of stories in the requested issue
     * remain; the orderBy on index is set on the joined stories builder.
     */
    override fun getStoriesPerPageOnIssue(issueId: Int): List<StoryPdfTable> {
        return try {
            val issuesQueryBuilder = databaseHelper.issuesDao.queryBuilder()
            val storiesQueryBuilder = databaseHelper.storiesDao.queryBuilder()
            val storyPdfQueryBuilder = databaseHelper.storyPdfDao.queryBuilder()
            issuesQueryBuilder.where().eq("issue_id", issueId)
            storiesQueryBuilder.orderBy("index", true)
            storiesQueryBuilder.join(issuesQueryBuilder)
            storyPdfQueryBuilder.join(storiesQueryBuilder)
            storyPdfQueryBuilder.query()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    /**
     * Method to remove all the downloads of an issue.
     * @param publicationId The publication database id.
     * @param issueId The issue database id.
     * @return The number of downloads removed.
     */
    @Throws(SQLException::class)
    override fun removeDownloads(publicationId: Int, issueId: Int): Int {
        // Deletes every metadata row of the issue, finished or not, and returns the row count;
        // deleteIssueMetadata runs the same delete but returns a Boolean.
        val deleteBuilder = databaseHelper.downloadMetadataDao.deleteBuilder()
        val where = deleteBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        val preparedDelete = deleteBuilder.prepare()
        return databaseHelper.downloadMetadataDao.delete(preparedDelete)
    }

    @Throws(SQLException::class)
    override fun deletePages(pages: Collection<PdfTable>): Boolean {
        // Deletes each page by its primary key and returns true if at least one row went away.
        return databaseHelper.pdfTableDao.delete(pages) > 0
    }

    @Throws(SQLException::class)
    override fun deleteStories(stories: Collection<StoriesTable>): Boolean =
        databaseHelper.storiesDao.delete(stories) > 0

    /**
     * The in() filter takes the story entities themselves for the story_id foreign column and
     * removes every story_pdf link of those stories.
     */
    @Throws(SQLException::class)
    override fun deleteStoryPagesByStories(stories: Collection<StoriesTable>): Boolean {
        val storyPdfDao = databaseHelper.storyPdfDao
        val deleteBuilder = storyPdfDao.deleteBuilder()
        deleteBuilder.where().`in`("story_id", stories)
        return storyPdfDao.delete(deleteBuilder.prepare()) > 0
    }

    /**
     * Removes every story_pdf link that points at one of the given pages.
     */
    @Throws(SQLException::class)
    override fun deleteStoryPagesByPages(pages: Collection<PdfTable>): Boolean {
        val storyPdfDao = databaseHelper.storyPdfDao
        val deleteBuilder = storyPdfDao.deleteBuilder()
        deleteBuilder.where().`in`("page_id", pages)
        return storyPdfDao.delete(deleteBuilder.prepare()) > 0
    }

    /**
     * Removes every ad whose story_id refers to one of the given stories.
     */
    @Throws(SQLException::class)
    override fun deleteAdsByStories(stories: Collection<StoriesTable>): Boolean {
        val adsDao = databaseHelper.adsDao
        val deleteBuilder = adsDao.deleteBuilder()
        deleteBuilder.where().`in`("story_id", stories)
        return adsDao.delete(deleteBuilder.prepare()) > 0
    }

    @Throws(SQLException::class)
    override fun deleteStoryImagesByStories(
        stories: Collection<StoriesTable>
    ): Boolean {
        // Removes every image row whose story_id refers to one of the given stories.
        val storiesImageDao = databaseHelper.storiesImageDao
        val deleteBuilder = storiesImageDao.deleteBuilder()
        deleteBuilder.where().`in`("story_id", stories)
        return storiesImageDao.delete(deleteBuilder.prepare()) > 0
    }

    @Throws(SQLException::class)
    override fun deleteStorySearchableContents(issueId: Int): Boolean {
        val storySearchableContentsDao = databaseHelper.storySearchableContentsDao
        // updateRaw returns the number of affected rows, so the result is true when the issue had
        // at least one searchable-content row.
        val rawResults = storySearchableContentsDao.updateRaw(
            String.format(
                "DELETE FROM %1\$s WHERE %1\$s.%2\$s = ?",
                "stories_searchable_content",
                "issue_id"
            ),
            issueId.toString()
        )

        return rawResults > 0
    }

    /**
     * Same delete as removeDownloads but reports only whether anything was removed.
     */
    @Throws(SQLException::class)
    override fun deleteIssueMetadata(publicationId: Int, issueId: Int): Boolean {
        val deleteBuilder = databaseHelper.downloadMetadataDao.deleteBuilder()
        val where = deleteBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        val deletePreparedQuery = deleteBuilder.prepare()
        return databaseHelper.downloadMetadataDao.delete(deletePreparedQuery) > 0
    }

    override fun getPdfBookmark(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int
    ): BookmarkPdfTable? {
        return try {
            val dao = databaseHelper.bookmarkPdfDao
            val queryBuilder = dao.queryBuilder()
            // Each where.and() with no arguments joins the clause before it with the next eq,
            // giving publication AND issue AND pdf_index.
            val where = queryBuilder.where()
            where.eq("publication_id", publicationId)
            where.and()
            where.eq("issue_id", issueId)
            where.and()
            where.eq("pdf_index", pdfIndex)
            // No status filter is applied, so a bookmark flagged deleted with status 0 is still
            // returned.
            queryBuilder.queryForFirst()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            null
        }
    }

    override fun getStoryBookmark(
        publicationId: Int,
        issueId: Int,
        storyId: Int
    ): BookmarkStoryTable? {
        // Same three-way AND as getPdfBookmark, matched on story_id, and likewise returns inactive
        // bookmarks.
        return try {
            val dao = databaseHelper.bookmarkStoryDao
            val queryBuilder = dao.queryBuilder()
            val where = queryBuilder.where()
            where.eq("publication_id", publicationId)
            where.and()
            where.eq("issue_id", issueId)
            where.and()
            where.eq("story_id", storyId)
            queryBuilder.queryForFirst()
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            null
        }
    }

    @Throws(SQLException::class)
    override fun createOrUpdateBookmarkStory(bookmarkStoryTable: BookmarkStoryTable): Boolean {
        val dao = databaseHelper.bookmarkStoryDao
        // Existing rows are found by fingerprint, not by id; when one exists only its synchronized
        // flag and status are copied from the argument, and the argument's other fields are
        // ignored. Example: re-bookmarking a story whose row has status 0 sets that row back to
        // the incoming status.
        val persistedObject = getBookmarkStoryByFingerprint(bookmarkStoryTable.fingerprint)
        return if (persistedObject != null) {
            persistedObject.isSynchronized = bookmarkStoryTable.isSynchronized
            persistedObject.status = bookmarkStoryTable.status

            dao.update(persistedObject)
        } else {
            // The if-else yields the row count of update or create, and the trailing > 0 turns it
            // into the Boolean result.
            dao.create(bookmarkStoryTable)
        } > 0
    }

    @Throws(SQLException::class)
    override fun createOrUpdateBookmarkPdf(bookmarkPdfTable: BookmarkPdfTable): Boolean {
        val dao = databaseHelper.bookmarkPdfDao
        // Same fingerprint-based merge as createOrUpdateBookmarkStory, applied to the pdf bookmark
        // table.
        val persistedObject = getBookmarkPdfByFingerprint(bookmarkPdfTable.fingerprint)
        return if (persistedObject != null) {
            persistedObject.isSynchronized = bookmarkPdfTable.isSynchronized
            persistedObject.status = bookmarkPdfTable.status

            dao.update(persistedObject)
        } else {
            dao.create(bookmarkPdfTable)
        } > 0
    }

    @Throws(SQLException::class)
    override fun createOrUpdateStorySearchableContents(
        content: StorySearchableContentsTable
    ): Boolean {
        // createOrUpdate decides by the entity's id whether to insert or update; true means a row
        // was written either way.
        val persistedObject = databaseHelper
            .storySearchableContentsDao
            .createOrUpdate(content)
        return persistedObject.isCreated || persistedObject.isUpdated
    }

    @Throws(SQLException::class)
    override fun createOrUpdateStoryImage(storyImageTable: StoriesImageTable): Boolean {
        val persistedObject = databaseHelper
            .storiesImageDao
            .createOrUpdate(storyImageTable)
        return persistedObject.isCreated || persistedObject.isUpdated
    }

    @Throws(SQLException::class)
    override fun createOrUpdatePriority(item: DownloadPriorityTable) {
        // Inserts or updates by id; the result status is dropped.
        databaseHelper.downloadPriorityDao.createOrUpdate(item)
    }

    @Throws(SQLException::class)
    override fun getPriorityDownload(
        publicationId: Int,
        issueId: Int
    ): DownloadPriorityTable? {
        // Returns the first priority row for the publication and issue, or null when there is
        // none.
        val priorityDownloadDao = databaseHelper.downloadPriorityDao
        val queryBuilder = priorityDownloadDao.queryBuilder()
        val where = queryBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        val preparedQuery = queryBuilder.prepare()
        return priorityDownloadDao.queryForFirst(preparedQuery)
    }

    @Throws(SQLException::class)
    override fun getMostPriorityDownload(): DownloadPriorityTable {
        val priorityDownloadDao = databaseHelper.downloadPriorityDao
        val queryBuilder = priorityDownloadDao.queryBuilder()
        // Descending priority_timestamp puts the most recently stamped request first.
        queryBuilder.orderBy("priority_timestamp", false)
        val preparedQuery = queryBuilder.prepare()
        // An empty priority table raises SQLException here, so callers can check
        // getPriorityDownloadsCount first.
        return priorityDownloadDao.queryForFirst(preparedQuery)
            ?: throw SQLException("Download priority table is null")
    }

    @Throws(SQLException::class)
    override fun deletePriorityDownload(publicationId: Int, issueId: Int): Boolean {
        val priorityDownloadDao = databaseHelper.downloadPriorityDao
        val deleteBuilder = priorityDownloadDao.deleteBuilder()
        val where = deleteBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        val preparedQuery = deleteBuilder.prepare()
        return priorityDownloadDao.delete(preparedQuery) > 0
    }

    // Bookmarks are not removed: they are flagged as deleted and pending synchronization.
    @Throws(SQLException::class)
    override fun deleteStoryBookmarks(publicationId: Int, issueId: Int): Boolean {
        val bookmarkStoryDao = databaseHelper.bookmarkStoryDao
        val updateBuilder = bookmarkStoryDao.updateBuilder()
        val where = updateBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        // Status 0 hides the rows from every status = 1 lookup, and synchronized false keeps them
        // out of getLatestBookmarkSyncDate until they are synchronized again.
        updateBuilder.updateColumnValue("synchronized", false)
        updateBuilder.updateColumnValue("status", 0)
        return updateBuilder.update() > 0
    }

    @Throws(SQLException::class)
    override fun deletePdfBookmarks(publicationId: Int, issueId: Int): Boolean {
        val bookmarkPdfDao = databaseHelper.bookmarkPdfDao
        val updateBuilder = bookmarkPdfDao.updateBuilder()
        val where = updateBuilder.where()
        where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        )
        // Same soft delete as deleteStoryBookmarks; the two column updates are order-independent.
        updateBuilder.updateColumnValue("status", 0)
        updateBuilder.updateColumnValue("synchronized", false)
        return updateBuilder.update() > 0
    }

    override fun getPdfBookmarks(whereActive: Boolean): List<BookmarkPdfTable> {
        return try {
            val bookmarkPdfDao = databaseHelper.bookmarkPdfDao
            // true keeps only status 1 rows; false returns every row, including those flagged
            // deleted.
            if (whereActive) {
                val queryBuilder = bookmarkPdfDao.queryBuilder()
                val where = queryBuilder.where()
                where.eq("status", 1)
                where.query()
            } else {
                bookmarkPdfDao.queryForAll()
            }
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    override fun getStoryBookmarks(whereActive: Boolean): List<BookmarkStoryTable> {
        return try {
            val bookmarkStoryDao = databaseHelper.bookmarkStoryDao
            // Same choice between active rows and all rows as getPdfBookmarks, on the story
            // bookmark table.
            if (whereActive) {
                val queryBuilder = bookmarkStoryDao.queryBuilder()
                val where = queryBuilder.where()
                where.eq("status", 1)
                where.query()
            } else {
                bookmarkStoryDao.queryForAll()
            }
        } catch (exception: SQLException) {
            Timber.e(exception, "Error accessing DDBB")
            arrayListOf()
        }
    }

    /**
     * Se calcula el total de descargas realizadas de una edicion.
     * @param publicationId The id of the publication.
     * @param issueId The id of the issue.
     * @return Number of downloads.
     */
    @Throws(SQLException::class)
    override fun getTotalDownloads(publicationId: Int, issueId: Int): Long {
        // Counts every metadata row of the issue regardless of completed or type.
        val queryBuilder = databaseHelper.downloadMetadataDao.queryBuilder()
        val where = queryBuilder.where()
        return where.and(
            where.eq("publication_id", publicationId),
            where.eq("issue_id", issueId)
        ).countOf()
    }

    @Throws(SQLException::class)
    override fun getPriorityDownloads(): List<DownloadPriorityTable> {
        return try {
            // Any Exception is reported to analytics and replaced by an empty list, so the
            // SQLException declared above never reaches the caller from here.
            databaseHelper.downloadPriorityDao.queryForAll()
        } catch (exception: Exception) {
            AnalyticsManager.trackError(
                TAG,
                "PriorityDownloads crashed and defaulted to []",
                exception
            )
            listOf()
        }
    }

    @Throws(SQLException::class)
    override fun getPriorityDownloadsCount(): Long {
        return try {
            // Failures are reported to analytics and counted as 0, which callers cannot tell apart
            // from an empty table.
            databaseHelper.downloadPriorityDao.queryBuilder().countOf()
        } catch (exception: Exception) {
            AnalyticsManager.trackError(
                TAG,
                "DownloadsCount crashed and defaulted to 0",
                exception
            )
            0L
        }
    }

    @Throws(SQLException::class)
    override fun updateDownloadMetadataTable(downloadMetadata: DownloadMetadataTable) {
        // Same createOrUpdate call as createDownloadMetadataTable: a row with an existing id is
        // updated, a new one inserted.
        this.databaseHelper.downloadMetadataDao.createOrUpdate(downloadMetadata)
    }

    @Throws(SQLException::class)
    override fun createDownloadMetadataTable(downloadMetadata: DownloadMetadataTable) {
        this.databaseHelper.downloadMetadataDao.createOrUpdate(downloadMetadata)
    }

    @Throws(SQLException::class)
    override fun createOrUpdateIssue(issuesTable: IssuesTable): Boolean {
        val dao = databaseHelper.issuesDao

        // A null stories collection is replaced by an empty foreign collection bound to the DAO
        // before saving, so the persisted object carries a collection instead of null.
        if (issuesTable.stories == null) {
            issuesTable.setStories(dao.getEmptyForeignCollection<StoriesTable>("stories"))
        }

        val response = dao.createOrUpdate(issuesTable)

        return response.isCreated || response.isUpdated
    }

    @Throws(SQLException::class)
    override fun createOrUpdatePublication(publicationTable: PublicationsTable): Boolean {
        val dao = databaseHelper.publicationsDao

        // Same step for the publication's issues collection.
        if (publicationTable.issues == null) {
            publicationTable.issues = dao.getEmptyForeignCollection("issues")
        }

        val response = dao.createOrUpdate(publicationTable)

        return response.isCreated || response.isUpdated
    }

    @Throws(SQLException::class)
    override fun deletePublication(publicationId: Int): Boolean {
        val publicationsDao = databaseHelper.publicationsDao
        val deleteBuilder = publicationsDao.deleteBuilder()
        // Only publication rows are removed; issues and their pages, stories and downloads keep
        // their rows.
        deleteBuilder.where().eq("publication_id", publicationId)
        val deletePreparedQuery = deleteBuilder.prepare()
        return publicationsDao.delete(deletePreparedQuery) > 0
    }

    @Throws(SQLException::class)
    override fun deleteIssueByIssueId(issueId: Int): Boolean {
        val issuesDao = databaseHelper.issuesDao
        val deleteBuilder = issuesDao.deleteBuilder()
        deleteBuilder.where().eq("issue_id", issueId)
        // Matches on the issue_id column, unlike deleteIssue which deletes by the entity's primary
        // key.
        return deleteBuilder.delete() > 0
    }

    @Throws(SQLException::class)
    override fun deleteIssue(issuesTable: IssuesTable): Boolean =
        databaseHelper.issuesDao.delete(issuesTable) > 0

    @Throws(SQLException::class)
    override fun createOrUpdateAd(adTable: AdsTable): Boolean {
        val response = databaseHelper.adsDao.createOrUpdate(adTable)
        return response.isCreated || response.isUpdated
    }

    @Throws(SQLException::class)
    override fun createOrUpdateStory(storyTable: StoriesTable): Boolean {
        val response = databaseHelper.storiesDao.createOrUpdate(storyTable)
        return response.isCreated || response.isUpdated
    }

    @Throws(SQLException::class)
    override fun createStoryPdfRelation(storyPdfTable: StoryPdfTable): Int {
        // ORMLite create returns the number of rows inserted, so a successful call yields 1, not
        // the new row's id.
        return databaseHelper.storyPdfDao.create(storyPdfTable)
    }

    @Throws(SQLException::class)
    override fun createOrUpdatePage(pdfTable: PdfTable): Boolean {
        val response = databaseHelper.pdfTableDao.createOrUpdate(pdfTable)
        return response.isCreated || response.isUpdated
    }

    @Throws(SQLException::class)
    override fun deleteTables() {
        val adsDao = databaseHelper.adsDao
        val storySearchableContentsDao = databaseHelper.storySearchableContentsDao
        val bookmarkStoryDao = databaseHelper.bookmarkStoryDao
        val bookmarkPdfDao = databaseHelper.bookmarkPdfDao
        val issuesDao = databaseHelper.issuesDao
        val pdfTableDao = databaseHelper.pdfTableDao
        val publicationsDao = databaseHelper.publicationsDao
        val storiesImageDao = databaseHelper.storiesImageDao
        val storyPdfDao = databaseHelper.storyPdfDao
        val storiesDao = databaseHelper.storiesDao
        val downloadMetadataDao = databaseHelper.downloadMetadataDao
        val downloadPriorityDao = databaseHelper.downloadPriorityDao

        // Delete builders with no where clause delete every row of their table.
        val deleteAds = adsDao.deleteBuilder()
        val deleteStorySearchableContents = storySearchableContentsDao.deleteBuilder()
        val deleteBookmarkStory = bookmarkStoryDao.deleteBuilder()
        val deleteBookmarkPdf = bookmarkPdfDao.deleteBuilder()
        val deleteIssues = issuesDao.deleteBuilder()
        val deletePdf = pdfTableDao.deleteBuilder()
        val deletePublications = publicationsDao.deleteBuilder()
        val deleteStoriesImage = storiesImageDao.deleteBuilder()
        val deleteStoryPdf = storyPdfDao.deleteBuilder()
        val deleteStories = storiesDao.deleteBuilder()
        val deleteDownloadsMetadata = downloadMetadataDao.deleteBuilder()
        val deleteDownloadPriority = downloadPriorityDao.deleteBuilder()

        // Download and link rows, ads, bookmarks, pages, searchable text and images are removed
        // before stories, issues and publications, so no step leaves a row pointing at one already
        // deleted. The deletes run as separate statements, so a failure part-way leaves the
        // earlier tables emptied unless the caller uses callInTransaction.
        downloadPriorityDao.delete(deleteDownloadPriority.prepare())
        downloadMetadataDao.delete(deleteDownloadsMetadata.prepare())
        adsDao.delete(deleteAds.prepare())
        bookmarkStoryDao.delete(deleteBookmarkStory.prepare())
        bookmarkPdfDao.delete(deleteBookmarkPdf.prepare())
        storyPdfDao.delete(deleteStoryPdf.prepare())
        pdfTableDao.delete(deletePdf.prepare())
        storySearchableContentsDao.delete(deleteStorySearchableContents.prepare())
        storiesImageDao.delete(deleteStoriesImage.prepare())
        storiesDao.delete(deleteStories.prepare())
        issuesDao.delete(deleteIssues.prepare())
        publicationsDao.delete(deletePublications.prepare())
    }

    @Throws(SQLException::class)
    private fun getBookmarkStoryByFingerprint(fingerPrint: String): BookmarkStoryTable? {
        // Returns the first bookmark with that fingerprint, or null; the create-or-update methods
        // above rely on the fingerprint for matching.
        return databaseHelper.bookmarkStoryDao.queryBuilder()
            .where()
            .eq("fingerprint", fingerPrint)
            .queryForFirst()
    }

    @Throws(SQLException::class)
    private fun getBookmarkPdfByFingerprint(fingerPrint: String): BookmarkPdfTable? {
        return databaseHelper.bookmarkPdfDao.queryBuilder()
            .where()
            .eq("fingerprint", fingerPrint)
            .queryForFirst()
    }

    @Throws(SQLException::class)
    override fun getPendingStoriesCount(publicationId: Int, issueId: Int): Long {
        // Counts distinct publication, issue and story triples among unfinished rows with type 2.
        // Example: story 5 with three pending files and story 8 with one give 2. Arguments bind as
        // completed = "0", type = "2", publication id, issue id.
        val preparedQuery = databaseHelper.downloadMetadataDao.queryRaw(
            String.format(
                "SELECT COUNT(*) FROM (SELECT DISTINCT %1\$s, %2\$s, %3\$s FROM %4\$s WHERE %5\$s = ? AND %6\$s = ? AND %7\$s = ? AND %8\$s = ?)",
                "publication_id",
                "issue_id",
                "story_id",
                "download_metadata",
                "completed",
                "type",
                "publication_id",
                "issue_id"
            ),
            "0",
            2.toString(),
            publicationId.toString(),
            issueId.toString()
        )
        return getLongResult(preparedQuery.results)
    }

    private fun getLongResult(
        results: List<Array<String>>
    ): Long {
        // A COUNT(*) query always returns exactly one row with one column, so index [0][0] exists;
        // the string is parsed to Long.
        return results[0][0].toLong()
    }

    @Throws(SQLException::class)
    override fun getPendingPagesCount(publicationId: Int, issueId: Int): Long {
        // Same distinct count over page_number for unfinished rows with type 0; three pending
        // files of one page count as 1.
        val preparedQuery = databaseHelper.downloadMetadataDao.queryRaw(
            String.format(
                "SELECT COUNT(*) FROM (SELECT DISTINCT %1\$s, %2\$s, %3\$s FROM %4\$s WHERE %5\$s = ? AND %6\$s = ? AND %7\$s = ? AND %8\$s = ?)",
                "publication_id",
                "issue_id",
                "page_number",
                "download_metadata",
                "completed",
                "type",
                "publication_id",
                "issue_id"
            ),
            "0",
            0.toString(),
            publicationId.toString(),
            issueId.toString()
        )
        return getLongResult(preparedQuery.results)
    }

    @Throws(SQLException::class)
    private fun makeStoriesPerPageQuery(): PreparedQuery<StoriesTable> {
        val storyPdfDao = databaseHelper.storyPdfDao
        val storyPdfQB = storyPdfDao.queryBuilder()
        storyPdfQB.selectColumns("story_id")
        val pageIdArg = SelectArg()
        storyPdfQB.where().eq("page_id", pageIdArg)
        val storiesDao = databaseHelper.storiesDao
        val storyQB = storiesDao.queryBuilder()
        storyQB.where().`in`("id", storyPdfQB)
        return storyQB.prepare()
    }

    /**
     * Builds pages WHERE id IN (SELECT page_id FROM story_pdf WHERE story_id = ?), leaving the
     * SelectArg as argument 0 for getPagesPerStory to fill; a new query is built on each call.
     */
    @Throws(SQLException::class)
    private fun makePagesPerStoryQuery(): PreparedQuery<PdfTable> {
        val storyPdfDao = databaseHelper.storyPdfDao
        val storyPdfQB = storyPdfDao.queryBuilder()
        storyPdfQB.selectColumns("page_id")
        val storyIdArg = SelectArg()
        storyPdfQB.where().eq("story_id", storyIdArg)
        val pdfDao = databaseHelper.pdfTableDao
        val pagesQB = pdfDao.queryBuilder()
        val id = pagesQB.where()
        id.`in`("id", storyPdfQB)
        return pagesQB.prepare()
    }
}
