/*
 * Puts a bookmark straight onto the server with a client-credentials token, as another device of
 * the user would. It then signs the user in and polls the local bookmark list until sync brings
 * the bookmark in. The bookmark must be on the server before signIn, and the downloader service
 * must be bound before it. The library is initialized in setUp, which runs inside the rule, so the
 * rule's application already exists.
 */
package com.calnovo.sdk.bookmarks

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule

/**
 * Bookmark sync of the reader library against the replacement server: a page bookmark the user
 * made elsewhere reaches the local database when the user signs in. The app itself turns
 * bookmarks off, so the library is initialized here the way a host with bookmarks on does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ReaderBookmarkSyncTest {

    @get:Rule
    val reader = ReaderLibraryRule()
    private val server get() = reader.server
    private val application get() = reader.application

    @Before
    fun setUp() {
        CalnovoPro.initialize(
            application,
            CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true),
            CalnovoConfiguration.Builder(application).enableBookmark(true).build()!!
        )
    }

    @Test
    fun aRemotePageBookmarkArrivesWhenTheUserSignsIn() {
        // User 7, issue 90001, page index 2.
        putRemoteBookmark(userId = 7, issueId = 90001, page = 2)
        // Signing in starts the downloader, which binds its service.
        reader.bindDownloaderService()

        // The same user id as the remote bookmark, so the sync fetches it.
        CalnovoPro.sdk().auth.signIn(7)
        // A local function, so each poll queries the database afresh.
        fun pages() = runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.map { it.pdfIndex }
        reader.idleUntil { pages().isNotEmpty() }

        assertEquals(listOf(2), pages())
        val bookmark = runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.single()
        assertEquals(90001, bookmark.issueId)
        // The owner is stored as a Long.
        assertEquals(7L, bookmark.ownerId)
    }

    /** What another device of the user sent: PUT bookmarks/bookmarks with a client token. */
    private fun putRemoteBookmark(userId: Long, issueId: Int, page: Int) {
        // A separate client so the request does not go through the library.
        val client = OkHttpClient()
        val tokenBody = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", "YOUR_QA_API_KEY")
            .add("client_secret", "YOUR_QA_API_SECRET")
            .build()
        // The token endpoint answers in JSON, and only access_token is read from it.
        val token = client.newCall(Request.Builder().url(server.baseUrl.resolve("/oauth/v2/tokens")!!).post(tokenBody).build())
            .execute().use { JSONObject(it.body()!!.string()).getString("access_token") }
        // Every field is sent as a string. The fingerprint combines user, issue and page, and the
        // folio label is page + 1.
        val bookmark = JSONObject()
            .put("fingerprint", "remote-$userId-$issueId-$page")
            .put("user_id", userId.toString())
            .put("type", "PDF")
            .put("publication_id", "77")
            .put("issue_id", issueId.toString())
            .put("page", page.toString())
            .put("title", "Weekly 1/2026")
            .put("publication_name", "Test Weekly")
            .put("folio_number", (page + 1).toString())
            .put("publish_date", "2026-01-01T06:00:00+0000")
            .put("updated_at", "2026-01-02T06:00:00+0000")
        // The body is a JSON array holding the one bookmark, authorized by the bearer token.
        val response = client.newCall(
            Request.Builder().url(server.baseUrl.resolve("/bookmarks/bookmarks")!!)
                .header("Authorization", "Bearer $token")
                .put(RequestBody.create(MediaType.parse("application/json"), JSONArray().put(bookmark).toString()))
                .build()
        ).execute()
        // A 200 response means the server took the bookmark before sign-in starts.
        assertEquals(200, response.code())
    }
}
