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
import qw.a_2
import qw.f
import qw.h_2
import qw.p_2
import qw.s_2
import qw.t_2

internal interface CalnovoApi {

    /**
     * hasBody = true because the ids go in the body, not the path, which is just PATH_BOOKMARKS.
     */
    @h_2(method = "DELETE", path = PATH_BOOKMARKS, hasBody = true)
    suspend fun deleteBookmarks(@a_2 bookmarkIds: List<BookmarkDeleteRequestDto>)

    /**
     * The path already carries both metadata_fields entries. The remaining keys come from the
     * parameters below.
     */
    @f(PATH_BOOKMARKS_WITH_METADATA_FIELDS)
    suspend fun getBookmarks(
        @t_2(value = QUERY_USER_IDS) userId: String,
        @t_2(value = QUERY_FROM) from: String,
        @t_2(value = QUERY_SIZE) size: Int = DEFAULT_SIZE,
        @t_2(value = QUERY_PAGE) page: Int
    ): ZenithResponse<List<BookmarkDto>>

    /**
     * With newsstandId 5 and issueId 42 this becomes
     * "/newsstand/v2/newsstands/5/issues/42/password".
     */
    @f("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/password")
    suspend fun getPdfPassword(
        @s_2(NEWSSTAND_ID) newsstandId: Int,
        @s_2(ISSUE_ID) issueId: Int,
        @t_2(USER_ID) userId: String
    ): PdfPasswordDto

    @p_2(value = PATH_BOOKMARKS)
    suspend fun putBookmarks(@a_2 bookmarks: List<BookmarkRequestDto>)

    /**
     * css_content, preview and metered_paywall_enabled are all sent on every call, with no
     * defaults.
     */
    @f("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/stories/{$STORY_ID}")
    suspend fun requestArticle(
        @s_2(NEWSSTAND_ID) newsstandId: Int,
        @s_2(ISSUE_ID) issueId: Int,
        @s_2(STORY_ID) storyId: Int,
        @t_2(USER_ID) userId: String,
        @t_2(CSS_CONTENT) css_content: Boolean,
        @t_2(PREVIEW) preview: Boolean,
        @t_2(METERED_PAYWALL_ENABLED) meteredPaywallEnabled: Boolean
    ): ZenithResponse<StoryDetailsDto>

    @f("$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}/content")
    suspend fun requestIssueContent(
        @s_2(NEWSSTAND_ID) newsstandId: Int,
        @s_2(ISSUE_ID) issueId: Int,
        @t_2(APPLICATION_ID) applicationId: Int,
        @t_2(USER_ID) userId: String,
        @t_2(CSS_CONTENT) css_content: Boolean
    ): ZenithResponse<IssueMetadataDto>

    @f(PATH_ISSUE)
    suspend fun requestIssueDetail(
        @s_2(NEWSSTAND_ID) newsstandId: Int,
        @s_2(ISSUE_ID) issueId: Int
    ): ZenithResponse<IssueDetailsDto>

    /**
     * Each placeholder name is used both inside the {…} path segment and as the s_2 name, so the
     * two always match.
     */
    companion object {
        private const val APPLICATION_ID = "application_id"
        private const val CSS_CONTENT = "css_content"
        private const val ISSUE_ID = "issue_id"
        private const val METERED_PAYWALL_ENABLED = "metered_paywall_enabled"
        private const val NEWSSTAND_ID = "newsstand_id"
        private const val PATH_ISSUE = "$VERSION/newsstands/{$NEWSSTAND_ID}/issues/{$ISSUE_ID}"
        private const val PREVIEW = "preview"
        private const val STORY_ID = "story_id"
        private const val USER_ID = "user_id"
        // Prefixes all four newsstand paths. Changing it moves every one of them.
        private const val VERSION = "/newsstand/v2"
    }
}
