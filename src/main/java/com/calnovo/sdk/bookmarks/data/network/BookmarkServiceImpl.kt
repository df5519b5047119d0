/*
 * Adapts bookmark operations to CalnovoApi calls, each wrapped in retryIO. Deleting wraps every id
 * in a request DTO. Fetching asks for the current user's bookmarks and keeps only validated
 * entries whose userId matches. Saving converts story and PDF bookmarks into one request list
 * tagged with the current project id from UserRepository.
 */
package com.calnovo.sdk.bookmarks.data.network

import com.calnovo.core.data.model.validate
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDeleteRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.data.network.model.toApiFormat
import com.calnovo.sdk.bookmarks.data.network.model.toBookmarkRequestDto
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.domain.UserRepository
import java.util.Date

class BookmarkServiceImpl(
    internal val calnovoApi: CalnovoApi,
    private val userRepository: UserRepository
) : BookmarkService {

    override suspend fun deleteBookmarks(bookmarkIds: List<String>) = retryIO {
        val deleteRequestBody = bookmarkIds.map {
            BookmarkDeleteRequestDto(it)
        }

        calnovoApi.deleteBookmarks(deleteRequestBody)
    }

    override suspend fun getBookmarks(from: Date, page: Int): List<BookmarkDto> = retryIO {
        // The user id is sent with the query and also checked on each returned entry, so bookmarks
        // of other users are dropped.
        calnovoApi.getBookmarks(userRepository.userId.toString(), from.toApiFormat(), page = page)
            .validate().filter { it.userId == userRepository.userId.toString() }
    }

    override suspend fun putBookmarks(storyBookmarks: List<StoryBookmark>, pdfBookmarks: List<PdfBookmark>) =
        retryIO {
            val projectId = userRepository.projectId.toString()
            // Story bookmarks fill the list first and PDF bookmarks are appended after them, so
            // the request keeps that order.
            val requestBody: MutableList<BookmarkRequestDto> =
                storyBookmarks.map { it.toBookmarkRequestDto(projectId) } as MutableList<BookmarkRequestDto>
            requestBody += pdfBookmarks.map { it.toBookmarkRequestDto(projectId) }
            calnovoApi.putBookmarks(requestBody)
        }
}
