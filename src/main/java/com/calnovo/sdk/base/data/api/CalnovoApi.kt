/*
 * Declares the Retrofit service for bookmarks, issues, stories and PDF passwords as suspend
 * functions. Bookmark paths have no leading slash, so they resolve against the base URL's own
 * path, while the newsstand paths start with /newsstand/v2 and so resolve from the host root,
 * filling their placeholders from Int ids. Most responses are wrapped in ZenithResponse; the
 * password call returns its DTO directly and the bookmark writes return nothing.
 */
package com.calnovo.sdk.base.data.api

import com.calnovo.core.data.model.ZenithResponse
import com.calnovo.sdk.article.data.StoryDetailsDto
import com.calnovo.sdk.base.data.api.Bookmarks.DEFAULT_SIZE
import com.calnovo.sdk.base.data.api.Bookmarks.PATH_BOOKMARKS
import com.calnovo.sdk.base.data.api.Bookmarks.PATH_BOOKMARKS_WITH_METADATA_FIELDS
import com.calnovo.sdk.base.data.api.Bookmarks.QUERY_FROM
import com.calnovo.sdk.base.data.api.Bookmarks.QUERY_PAGE
import com.calnovo.sdk.base.data.api.Bookmarks.QUERY_SIZE
import com.calnovo.sdk.base.data.api.Bookmarks.QUERY_USER_IDS
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDeleteRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkRequestDto
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.pdfpassword.data.network.PdfPasswordDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CalnovoApi {

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used to send the id list.
     */
    @HTTP(method = "DELETE", path = PATH_BOOKMARKS, hasBody = true)
    suspend fun deleteBookmarks(@Body bookmarkIds: List<BookmarkDeleteRequestDto>)

    /**
     * The base path already carries the two metadata_fields parameters; Retrofit appends user id,
     * from, size and page after them, and size is 100 when Kotlin callers omit it.
     */
    @GET(PATH_BOOKMARKS_WITH_METADATA_FIELDS)
    suspend fun getBookmarks(
        @Query(value = QUERY_USER_IDS) userId: String,
        @Query(value = QUERY_FROM) from: String,
        @Query(value = QUERY_SIZE) size: Int = DEFAULT_SIZE,
        @Query(value = QUERY_PAGE) page: Int
    ): ZenithResponse<List<BookmarkDto>>

    @GET("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/password")
    suspend fun getPdfPassword(
        @Path(NEWSSTAND_ID) newsstandId: Int,
        @Path(ISSUE_ID) issueId: Int,
        @Query(USER_ID) userId: String
    ): PdfPasswordDto

    @PUT(value = PATH_BOOKMARKS)
    suspend fun putBookmarks(@Body bookmarks: List<BookmarkRequestDto>)

    /**
     * userId is nullable and Retrofit leaves a null query value out of the URL, so a request
     * without a user omits user_id; the three flags are sent as true or false.
     */
    @GET("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/stories/{$STORY_ID}")
    suspend fun requestArticle(
        @Path(NEWSSTAND_ID) newsstandId: Int,
        @Path(ISSUE_ID) issueId: Int,
        @Path(STORY_ID) storyId: Int,
        @Query(USER_ID) userId: String?,
        @Query(CSS_CONTENT) css_content: Boolean,
        @Query(PREVIEW) preview: Boolean,
        @Query(METERED_PAYWALL_ENABLED) meteredPaywallEnabled: Boolean
    ): ZenithResponse<StoryDetailsDto>

    /**
     * Unlike requestArticle, this call has no preview or paywall flags.
     */
    @GET("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/content")
    suspend fun requestIssueContent(
        @Path(NEWSSTAND_ID) newsstandId: Int,
        @Path(ISSUE_ID) issueId: Int,
        @Query(APPLICATION_ID) applicationId: Int,
        @Query(USER_ID) userId: String?,
        @Query(CSS_CONTENT) css_content: Boolean
    ): ZenithResponse<IssueMetadataDto>

    /**
     * PATH_ISSUE is the prefix shared by the password, story and content paths.
     */
    @GET(PATH_ISSUE)
    suspend fun requestIssueDetail(
        @Path(NEWSSTAND_ID) newsstandId: Int,
        @Path(ISSUE_ID) issueId: Int
    ): ZenithResponse<IssueDetailsDto>

    /**
     * Each placeholder name is used both inside the {…} path segment and as the Path name, so the
     * two always match.
     */
    companion object {
        private const val VERSION = "/newsstand/v2"
        private const val APPLICATION_ID = "application_id"
        private const val CSS_CONTENT = "css_content"
        private const val ISSUE_ID = "issue_id"
        private const val METERED_PAYWALL_ENABLED = "metered_paywall_enabled"
        private const val NEWSSTAND_ID = "newsstand_id"
        private const val PATH_ISSUE = "$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}"
        private const val PREVIEW = "preview"
        private const val STORY_ID = "story_id"
        private const val USER_ID = "user_id"
    }
}
