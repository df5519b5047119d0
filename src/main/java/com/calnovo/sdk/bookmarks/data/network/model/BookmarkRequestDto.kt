/*
 * Turns PDF and story bookmarks into the Gson-serialised BookmarkRequestDto that the server
 * receives. Fields that do not apply to a bookmark type are sent as empty strings rather than left
 * out. Both dates go through toApiFormat, so they always reach the server as UTC text.
 */
package com.calnovo.sdk.bookmarks.data.network.model

import com.calnovo.sdk.bookmarks.domain.BookmarkConstants
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Bookmark request dto for bookmarks creation request
 */
internal fun PdfBookmark.toBookmarkRequestDto(projectId: String): BookmarkRequestDto {
    // The PDF page number goes out as text, so pdfIndex 3 becomes page "3". A PDF bookmark has no
    // article, so articleTitle and articleId are empty strings. The caller's projectId is sent as
    // apiKey.
    return BookmarkRequestDto(
            fingerprint = fingerprint,
            userId = ownerId.toString(),
            type = BookmarkConstants.TYPE_PDF,
            apiKey = projectId,
            publicationId = publicationId.toString(),
            title = issueName,
            page = pdfIndex.toString(),
            thumbnail = pdfThumbnail,
            updatedAt = updatedAt.toApiFormat(),
            issueId = issueId.toString(),
            issueCover = issueCover,
            articleTitle = "",
            publicationName = publicationName,
            publishDate = publishDate.toApiFormat(),
            folioNumber = folioNumber,
            articleId = ""
    )
}

/**
 * Bookmark request dto for bookmarks creation from story bookmarks request
 */
internal fun StoryBookmark.toBookmarkRequestDto(projectId: String): BookmarkRequestDto {
    // A story bookmark has no page or folio, so both are sent as empty strings. The story itself
    // is described by articleId, which is storyId as text, and articleTitle, which is storyTitle.
    return BookmarkRequestDto(
            fingerprint = fingerprint,
            userId = ownerId.toString(),
            type = BookmarkConstants.TYPE_STORY,
            apiKey = projectId,
            publicationId = publicationId.toString(),
            title = issueName,
            page = "",
            thumbnail = storyThumbnail,
            updatedAt = updatedAt.toApiFormat(),
            issueId = issueId.toString(),
            issueCover = issueCover,
            articleTitle = storyTitle,
            publicationName = publicationName,
            publishDate = publishDate.toApiFormat(),
            folioNumber = "",
            articleId = storyId.toString()
    )
}

/**
 * Utility function that format date to api format
 */
fun Date.toApiFormat(): String {
    // Each call builds a new formatter, so no SimpleDateFormat instance is shared between threads.
    // The trailing Z prints a numeric offset such as +0000.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").run {
        // Pinning the formatter to UTC keeps the text independent of the device's default zone,
        // and the offset is then always +0000.
        this.timeZone = TimeZone.getTimeZone("UTC")
        // Inside run, this is the formatter, so the labelled this@toApiFormat is needed to reach
        // the receiver Date.
        return this.format(this@toApiFormat)
    }
}

/** A bookmark as sent to the server (PUT bookmarks/bookmarks); fingerprint names it. */
data class BookmarkRequestDto(
    @SerializedName("fingerprint") val fingerprint: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("type") val type: String,
    @SerializedName("api_key") val apiKey: String,
    @SerializedName("publication_id") val publicationId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("page") val page: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("issue_id") val issueId: String,
    @SerializedName("issue_cover") val issueCover: String?,
    @SerializedName("article_title") val articleTitle: String?,
    @SerializedName("publication_name") val publicationName: String?,
    @SerializedName("publish_date") val publishDate: String,
    @SerializedName("folio_number") val folioNumber: String?,
    @SerializedName("article_id") val articleId: String,
)
