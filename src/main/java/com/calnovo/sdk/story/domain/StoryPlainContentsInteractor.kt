/*
 * Produces the plain text of a story and filters an issue's stored searchable contents. For issue
 * pages it returns stored searchable content when there is some; otherwise it resolves the story
 * URL through StoryViewInteractor, reads that file with StoryPlainContentsManager and strips its
 * HTML with HtmlCleanerInteractor.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.story.data.db.StorySearchableContentsTable

class StoryPlainContentsInteractor(
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val searchRepository: ReaderSearchRepository,
    private val storyViewInteractor: StoryViewInteractor,
    private val storyPlainContentsManager: StoryPlainContentsManager
) {

    fun getContents(
        storyType: StoryType,
        publicationId: Int,
        issueId: Int,
        storyId: Int
    ): String {
        // Only ISSUE_PAGE stories check stored content; every other StoryType goes straight to the
        // file.
        when (storyType) {
            StoryType.ISSUE_PAGE -> {
                val searchableContent = searchRepository.getSearchableContent(
                    publicationId,
                    issueId,
                    storyId
                )
                // Returning here skips the file read, and the stored content comes back as is,
                // without HTML cleaning.
                searchableContent?.let {
                    return it.content
                }
            }
            else -> {}
        }

        // Without stored searchable content, read the story file and strip its HTML
        val storyUrl = storyViewInteractor.getStoryUrl(
            storyType,
            publicationId,
            issueId,
            storyId
        )
        // Nothing here catches a read failure, so a missing file makes this method throw.
        val plainContents: String = storyPlainContentsManager.getContentsForFile(storyUrl)
        return htmlCleanerInteractor.cleanHtml(plainContents)
    }

    fun getContentsFromIssue(
        issueId: Int,
        query: String?
    ): List<StorySearchableContentsTable> {
        val contents: List<StorySearchableContentsTable> = searchRepository.getContentsFromIssue(issueId)

        // A null query returns every row, and an empty query also keeps all rows since every
        // string contains ""; otherwise a row stays when its title or content contains the query
        // ignoring case, so "rain" matches the title "Rainfall".
        return query?.let {
            contents.filter {
                it.title.contains(query, ignoreCase = true) || it.content.contains(query, ignoreCase = true)
            }
        } ?: contents
    }
}
