/*
 * Builds table-of-contents entries for an issue from the database, either for every story or only
 * for stories whose contents match a query. In both cases a story's pages are loaded and TocMapper
 * turns it into a TocStory.
 */
package com.calnovo.sdk.toc.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.story.domain.BaseStoryInteractor
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.toc.domain.mapper.TocMapper

class TocInteractor(
    databaseRepository: DatabaseRepository,
    private val tocMapper: TocMapper,
    private var storyPlainContentsInteractor: StoryPlainContentsInteractor
) : BaseStoryInteractor(databaseRepository) {

    fun filterStories(issueInformation: IssueInformation, query: String): List<TocResult> {
        val results = mutableListOf<TocResult>()
        val contentsFromIssue = storyPlainContentsInteractor.getContentsFromIssue(issueInformation.issueId, query)
        // Content rows without a story are dropped.
        val stories = contentsFromIssue.mapNotNull { it.story }
        stories.forEach { story ->
            val pages = databaseRepository.getPagesPerStory(story)

            // The story is reloaded by issue and local id; if it is not found, it is skipped and
            // produces no result.
            databaseRepository.getStoryByLocalId(issueInformation.issueId, story.id.toInt())?.let {
                val tocStory = tocMapper.mapToTocStory(it, pages)
                // When a story has several matching rows, it takes the content of the first one,
                // and each such row adds another result with that same content.
                val content = contentsFromIssue.first { row -> row.story?.id == it.id }.content
                results.add(TocResult(tocStory, content))
            }
        }
        return results
    }

    /**
     * Gives one entry per stored story of the issue, in the order the database returns them.
     */
    suspend fun getTocStories(issueInformation: IssueInformation): List<TocStory> {
        return getStoriesByIssueFromDb(issueInformation.issueId).map { storyTable ->
            val pages = databaseRepository.getPagesPerStory(storyTable)
            tocMapper.mapToTocStory(storyTable, pages)
        }
    }
}
