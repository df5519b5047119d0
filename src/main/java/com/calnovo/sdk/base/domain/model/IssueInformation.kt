package com.calnovo.sdk.base.domain.model

import android.os.Parcelable
import com.calnovo.sdk.texttools.presentation.ReadMode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * What the reader knows of one issue: built from the database row or from a download request,
 * passed to the reader screens in intents. The constructor takes the creators' names; the readers
 * read the same values under their own names (publicationId, issueCover, numPdfPages, ...).
 */
@Parcelize
class IssueInformation(
    val publicationLegacyId: Int,
    val issueId: Int,
    val issueLegacyId: Int,
    val totalPages: Int,
    val totalArticles: Int,
    val publicationName: String,
    val publishedOn: Date?,
    val issueName: String,
    val coverUrl: String?,
    var isContentStoriesDownloaded: Boolean,
    var isContentPagesDownloaded: Boolean,
    val isHasHTML: Boolean,
    val isHasPDF: Boolean,
    var lastPosition: Int?,
    val isDownloadingMedia: Boolean,
    var lastReaderMode: ReadMode?,
    val issueDir: String?,
    val isRightToLeft: Boolean,
    val ownerAuthType: Int = -1,
    val ownerId: Long = -1L,
    var isFinishedReading: Boolean = false,
) : Parcelable {

    @IgnoredOnParcel
    val publicationId: Int
        get() = publicationLegacyId

    @IgnoredOnParcel
    val issueCover: String?
        get() = coverUrl

    @IgnoredOnParcel
    val publishDate: Date?
        get() = publishedOn

    @IgnoredOnParcel
    val isAllowPdf: Boolean
        get() = isHasPDF

    @IgnoredOnParcel
    val isAllowHtml: Boolean
        get() = isHasHTML

    @IgnoredOnParcel
    val numPdfPages: Int
        get() = totalPages

    @IgnoredOnParcel
    val numStories: Int
        get() = totalArticles

    @IgnoredOnParcel
    val basePath: String?
        get() = issueDir

    /** A page index in PDF mode, a story id in text mode; null before the first read. */
    @IgnoredOnParcel
    var lastItemRead: Int?
        get() = lastPosition
        set(value) {
            lastPosition = value
        }

    @IgnoredOnParcel
    var pdfDownloadCompleted: Boolean
        get() = isContentPagesDownloaded
        set(value) {
            isContentPagesDownloaded = value
        }

    @IgnoredOnParcel
    var htmlDownloadCompleted: Boolean
        get() = isContentStoriesDownloaded
        set(value) {
            isContentStoriesDownloaded = value
        }

    /** Both the pages and the stories are on the device. */
    @IgnoredOnParcel
    val isFullDownloaded: Boolean
        get() = isContentPagesDownloaded && isContentStoriesDownloaded
}
