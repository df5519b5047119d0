package com.calnovo.sdk.bookmarks.domain

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import java.util.Date

/**
 * Bookmark service definition to be implemented internally
 */
interface BookmarkService {

    /**
     * Uploads the given [StoryBookmark] and [PdfBookmark] lists
     * @param storyBookmarks list of [StoryBookmark] bookmarks to be created
     * @param pdfBookmarks list of [PdfBookmark] bookmarks to be created
     * @throws CalnovoException
     */
    @Throws(CalnovoException::class)
    suspend fun putBookmarks(storyBookmarks: List<StoryBookmark>, pdfBookmarks: List<PdfBookmark>)

    /**
     * This method gets the list of [BookmarkDto]
     * @param from date of the last request
     * @param page page to retrieve
     * @return A list of [BookmarkDto]
     * @throws CalnovoException
     */
    @Throws(CalnovoException::class)
    suspend fun getBookmarks(from: Date, page: Int): List<BookmarkDto>

    /**
     * Delete the given bookmarks
     * @param bookmarkIds ids of the bookmarks to be deleted
     * @throws CalnovoException
     */
    @Throws(CalnovoException::class)
    suspend fun deleteBookmarks(bookmarkIds: List<String>)
}
