/*
 * Builds and reads a per-issue search index of story text. Stories of an issue are compared with
 * the rows already indexed. Each story with no row has its story.html file read, stripped by the
 * HTML cleaner and written through createOrUpdate. Lookups all go through getContentsFromIssue,
 * matching indexed rows to stories by their story field.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StorySearchableContentsTable
import java.io.File
import java.sql.SQLException

internal class ReaderSearchRepositoryImpl(
    private val htmlCleaner: HtmlCleanerInteractor,
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
) : ReaderSearchRepository {

    override fun createSearchableContentFromIssue(issueId: Int, publicationId: Int) {
        val issueStories: List<StoriesTable> = databaseRepository.getIssueStories(issueId)
        val savedStories: List<StorySearchableContentsTable> = databaseRepository.getStorySearchableContents(issueId)
        // A story counts as saved only when some indexed row holds an equal story object, so
        // repeated calls index just the stories still missing.
        val nonSavedStories: List<StoriesTable> = issueStories.filter { savedStories.none { savedStory -> savedStory.story == it } }
        // Stories whose story.html file is not found are skipped and stay unindexed until a later
        // call finds the file.
        nonSavedStories.forEach { storyTable: StoriesTable ->
            fileSystemRepository.getStoryFile(publicationId, issueId, storyTable.storyId, "story.html")?.let { file: File ->
                saveSearchableContent(storyTable, file.readText())
            }
        }
    }

    @Throws(SQLException::class)
    override fun deleteSearchableContentFromIssue(issueId: Int) {
        databaseRepository.deleteStorySearchableContents(issueId)
    }

    @Throws(SQLException::class)
    override fun getContentsFromIssue(issueId: Int): List<StorySearchableContentsTable> {
        databaseRepository.getStorySearchableContents(issueId).let {
            return it
        }
    }

    /**
     * first throws NoSuchElementException when the issue has no story with this storyId, rather
     * than returning null.
     */
    override fun getSearchableContent(publicationId: Int, issueId: Int, storyId: Int): StorySearchableContentsTable? =
        databaseRepository.getIssueStories(issueId).first { story: StoriesTable ->
            story.storyId == storyId
        }.let {
            // Returns null when the story exists but has no indexed row yet.
            getContentsFromIssue(issueId).firstOrNull { story: StorySearchableContentsTable ->
                story.story == it
            }
        }

    @Throws(SQLException::class)
    override fun saveSearchableContent(storyTable: StoriesTable, content: String) {
        // Goes through createOrUpdate, so saving the same story again replaces its content with
        // the newly cleaned text.
        databaseRepository.createOrUpdateStorySearchableContents(
            StorySearchableContentsTable(
                issueId = storyTable.issue.issueId,
                story = storyTable,
                title = storyTable.title,
                content = htmlCleaner.cleanHtml(content)
            )
        )
    }

}
