/*
 * Shared story queries over DatabaseRepository for subclasses: download state, per-issue page
 * tables, completed stories, an issue's stories and a page index by folio. The suspend calls pass
 * straight through to the repository, while getStoriesByIssueFromDb blocks and logs SQL errors
 * instead of throwing.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import java.sql.SQLException
import logging.Logger2

abstract class BaseStoryInteractor(var databaseRepository: DatabaseRepository) {

    /**
     * True when at least one story of the issue is still pending.
     */
    suspend fun areStoriesDownloading(publicationId: Int, issueId: Int): Boolean =
        databaseRepository.getPendingStoriesCount(publicationId, issueId) > 0

    /**
     * Loads every page table of the issue and keeps those whose story has this storyId, so rows
     * without a story are dropped.
     */
    suspend fun getStoryPageTablePerStoryId(issueId: Int, storyId: Int): List<StoryPdfTable> {
        return getStoryPageTablesPerIssue(issueId)
            .filter { it.story?.storyId == storyId }
    }

    suspend fun getStoryPageTablesPerIssue(issueId: Int): List<StoryPdfTable> =
        databaseRepository.getPagesPerStoryOnIssue(issueId)

    suspend fun getCompletedStories(issueId: Int): List<StoriesTable> =
        databaseRepository.getDownloadCompletedStories(issueId)

    fun getStoriesByIssueFromDb(issueId: Int): List<StoriesTable> {
        var storiesList: MutableList<StoriesTable> = mutableListOf()

        // A missing issue or an SQLException leaves the list empty, so callers cannot tell a
        // failure from an issue with no stories.
        try {
            val issueTable = databaseRepository.getIssue(issueId = issueId)
            if (issueTable != null) {
                storiesList = ArrayList(issueTable.stories)
            }
        } catch (sqlException: SQLException) {
            Logger2.error(sqlException.message, sqlException)
        }

        return storiesList
    }

    /**
     * Returns -1 when no page matches the folio.
     */
    suspend fun getPageByAdFolio(issueId: Int, folio: String): Int =
        databaseRepository.getPageByFolio(issueId, folio)?.index ?: -1
}
