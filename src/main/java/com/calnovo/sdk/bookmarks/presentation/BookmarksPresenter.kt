/*
 * A base presenter that reads story bookmarks from BookmarkInteractor on the caller's thread and
 * writes them in the background through launchTask. The bookmark status depends on the stored
 * record's deleted flag. Create and remove both go through the same upsert.
 */
package com.calnovo.sdk.bookmarks.presentation

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import java.sql.SQLException
import timber.log.Timber

abstract class BookmarksPresenter(
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers = CalnovoCoroutineDispatchers()
) {

    @Throws(SQLException::class)
    fun getBookmarkStory(
        publicationId: Int,
        issueId: Int,
        storyId: Int
    ) = bookmarkInteractor.getStoryBookmark(publicationId, issueId, storyId)

    @Throws(SQLException::class)
    fun isStoryBookmark(publicationId: Int, issueId: Int, storyId: Int): Boolean =
        !(bookmarkInteractor.getStoryBookmark(publicationId, issueId, storyId)?.isDeleted ?: true)

    fun createStoryBookmark(storyBookmark: StoryBookmark) {
        createOrUpdateStoryBookmark(storyBookmark)
    }

    /**
     * Removal runs the same upsert as creation, so the stored result depends only on the contents
     * of the given bookmark.
     */
    fun removeStoryBookmark(storyBookmark: StoryBookmark) {
        createOrUpdateStoryBookmark(storyBookmark)
    }

    private fun createOrUpdateStoryBookmark(bookmark: StoryBookmark) {
        // A failed write is only logged to Timber and is not reported to the caller.
        launchTask(
            block = { bookmarkInteractor.createOrUpdateStoryBookmarks(listOf(bookmark)) },
            onError = { Timber.e(it, "Something went wrong while trying to create bookmark") },
            dispatchers = coroutineDispatchers
        )
    }
}
