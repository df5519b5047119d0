/*
 * Declares storage for each story's searchable text within an issue: reading it per issue or per
 * story, saving it per story, and building or deleting it for a whole issue.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StorySearchableContentsTable
import java.sql.SQLException

interface ReaderSearchRepository {
    @Throws(SQLException::class)
    fun getContentsFromIssue(issueId: Int): List<StorySearchableContentsTable>
    /**
     * The nullable result lets callers handle a story that has no searchable content.
     */
    fun getSearchableContent(publicationId: Int, issueId: Int, storyId: Int): StorySearchableContentsTable?

    @Throws(SQLException::class)
    fun saveSearchableContent(
        story: StoriesTable,
        storyContentOnly: String,
    )

    fun createSearchableContentFromIssue(
        publicationId: Int,
        issueId: Int,
    )

    @Throws(SQLException::class)
    fun deleteSearchableContentFromIssue(
        issueId: Int,
    )
}
