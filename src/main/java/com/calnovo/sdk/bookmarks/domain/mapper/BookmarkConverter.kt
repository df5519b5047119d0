/*
 * Converts bookmarks between database rows, server DTOs and the domain PdfBookmark and
 * StoryBookmark models, with paired overloads chosen by argument type. Reading from a row turns
 * its numeric status into isDeleted. Reading from a DTO parses the string ids and uses -1 as the
 * local id, because the row has not been stored yet. The list converters also swap the thumbnail
 * for a local file path when the file is on disk. Writing back to a row leaves status null,
 * derives the fingerprint from the project id and then copies the two dates.
 */
package com.calnovo.sdk.bookmarks.domain.mapper

import com.calnovo.sdk.bookmarks.data.db.BookmarkPdfTable
import com.calnovo.sdk.bookmarks.data.db.BookmarkStoryTable
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkConstants
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.net.MalformedURLException
import java.net.URL

/**
 * Bookmark converter object with functions to convert from
 * [BookmarkPdfTable] to [PdfBookmark]
 * [BookmarkStoryTable] to [StoryBookmark]
 */
internal object BookmarkConverter {
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Convert to domain models
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Convert a [BookmarkPdfTable] to a [PdfBookmark]
     * @param bookmarkPdfTable the [BookmarkPdfTable] to convert
     * @return the converted [PdfBookmark]
     */
    fun mapToPdfBookmark(bookmarkPdfTable: BookmarkPdfTable): PdfBookmark = PdfBookmark(
            id = bookmarkPdfTable.id.toInt(),
            publicationId = bookmarkPdfTable.publicationId.toInt(),
            issueId = bookmarkPdfTable.issueId.toInt(),
            pdfIndex = bookmarkPdfTable.pdfIndex.toInt(),
            publicationName = bookmarkPdfTable.publicationName,
            issueName = bookmarkPdfTable.issueName,
            issueCover = bookmarkPdfTable.issueCover,
            pdfThumbnail = bookmarkPdfTable.pdfThumbnail,
            folioNumber = bookmarkPdfTable.folioNumber,
            updatedAt = bookmarkPdfTable.modificationDate,
            createdAt = bookmarkPdfTable.createdAt,
            publishDate = bookmarkPdfTable.publishDate,
            isDeleted = (bookmarkPdfTable.status?.let { it == BookmarkConstants.STATUS_DELETED } ?: false),
            ownerId = bookmarkPdfTable.ownerId,
            fingerprint = bookmarkPdfTable.fingerprint
    )

    /**
     * Convert a [BookmarkStoryTable] to a [StoryBookmark]
     * @param bookmarkStoryTable the [BookmarkStoryTable] to convert
     * @return the converted [StoryBookmark]
     */
    fun mapToStoryBookmark(bookmarkStoryTable: BookmarkStoryTable): StoryBookmark = StoryBookmark(
            bookmarkStoryTable.id.toInt(),
            bookmarkStoryTable.publicationId.toInt(),
            bookmarkStoryTable.issueId.toInt(),
            bookmarkStoryTable.storyId.toInt(),
            bookmarkStoryTable.storyTitle,
            bookmarkStoryTable.storyThumbnail,
            bookmarkStoryTable.publicationName,
            bookmarkStoryTable.issueName,
            bookmarkStoryTable.issueCover,
            bookmarkStoryTable.modificationDate,
            bookmarkStoryTable.createdAt,
            bookmarkStoryTable.publishDate,
            (bookmarkStoryTable.status?.let { it == BookmarkConstants.STATUS_DELETED } ?: false),
            bookmarkStoryTable.ownerId,
            bookmarkStoryTable.fingerprint
    )

    /**
     * Convert a [BookmarkDto] to a [PdfBookmark]
     * @param bookmarkDto the [BookmarkDto] to convert
     * @return the converted [PdfBookmark]
     */
    fun mapToPdfBookmark(bookmarkDto: BookmarkDto): PdfBookmark = PdfBookmark(
            id = -1,
            publicationId = bookmarkDto.publicationId.toInt(),
            issueId = bookmarkDto.issueId.toInt(),
            pdfIndex = bookmarkDto.page.toInt(),
            publicationName = bookmarkDto.publicationName,
            issueName = bookmarkDto.issueName,
            issueCover = bookmarkDto.issueCover,
            pdfThumbnail = bookmarkDto.thumbnail,
            folioNumber = bookmarkDto.folioNumber,
            updatedAt = bookmarkDto.updatedAt,
            createdAt = bookmarkDto.createdAt,
            publishDate = bookmarkDto.publishDate,
            isDeleted = bookmarkDto.isDeleted,
            ownerId = bookmarkDto.userId.toLong(),
            fingerprint = bookmarkDto.uuid
    )

    /**
     * Convert a [BookmarkDto] to a [StoryBookmark]
     * @param bookmarkDto the [BookmarkDto] to convert
     * @return the converted [StoryBookmark]
     */
    fun mapToStoryBookmark(bookmarkDto: BookmarkDto): StoryBookmark = StoryBookmark(
            -1,
            bookmarkDto.publicationId.toInt(),
            bookmarkDto.issueId.toInt(),
            bookmarkDto.articleId.toInt(),
            bookmarkDto.articleTitle,
            bookmarkDto.thumbnail,
            bookmarkDto.publicationName,
            bookmarkDto.issueName,
            bookmarkDto.issueCover,
            bookmarkDto.updatedAt,
            bookmarkDto.createdAt,
            bookmarkDto.publishDate,
            bookmarkDto.isDeleted,
            bookmarkDto.userId.toLong(),
            bookmarkDto.uuid
    )

    /**
     * Converts the tables to [PdfBookmark]s, using the local thumbnail file when it exists
     */
    @Throws(MalformedURLException::class)
    fun convertPdfBookmarks(
        pdfBookmarkTables: List<BookmarkPdfTable>,
        fileSystemRepository: FileSystemRepository
    ): List<PdfBookmark> {
        // Output keeps the input order, one bookmark per row, and an empty input gives an empty
        // list.
        val pdfBookmarks = mutableListOf<PdfBookmark>()
        pdfBookmarkTables.forEach {
            // This resolves to the table overload. A row whose status equals STATUS_DELETED comes
            // out with isDeleted true, and a null status gives false.
            val pdfBookmark = mapToPdfBookmark(it)
            // The local thumbnail is found from publicationId, issueId and pdfIndex alone, so
            // publication 12, issue 5, page 3 always points at the same file whatever URL the row
            // stores.
            val file = fileSystemRepository.getPdfThumbFile(
                pdfBookmark.publicationId,
                pdfBookmark.issueId,
                pdfBookmark.pdfIndex
            )
            // When the file exists, its path overwrites the stored thumbnail in the returned
            // bookmark. Otherwise the row's value is kept, even if it is null.
            pdfBookmark.pdfThumbnail = if (file.exists()) file.path else pdfBookmark.pdfThumbnail
            pdfBookmarks.add(pdfBookmark)
        }
        return pdfBookmarks
    }

    /**
     * Converts the tables to [StoryBookmark]s, using the local thumbnail file when it exists
     */
    @Throws(MalformedURLException::class)
    fun convertStoryBookmarks(
        storyBookmarkTables: List<BookmarkStoryTable>,
        fileSystemRepository: FileSystemRepository
    ): List<StoryBookmark> {
        // As in the PDF case, the result keeps the row order, and an empty input gives an empty
        // list.
        val storyBookmarks = mutableListOf<StoryBookmark>()
        storyBookmarkTables.forEach {
            // This is the table overload, so isDeleted comes from the row's status in the same way
            // as for PDF bookmarks.
            val storyBookmark = mapToStoryBookmark(it)
            // The local file name is taken from the thumbnail URL. A null or empty thumbnail
            // therefore skips the lookup entirely, leaves file null and keeps the thumbnail as it
            // is.
            val file = if (storyBookmark.storyThumbnail?.isNotEmpty() == true) {
                // The file is keyed by publication, issue and story plus the name from the URL. A
                // thumbnail that cannot be parsed as a URL, for example one with no protocol,
                // makes URL throw MalformedURLException. That exception is declared but not
                // caught, so the whole conversion fails and no list is returned.
                fileSystemRepository.getStoryFile(
                    storyBookmark.publicationId,
                    storyBookmark.issueId,
                    storyBookmark.storyId,
                    fileSystemRepository.getFileNameFromUrl(URL(storyBookmark.storyThumbnail))
                )
            } else null
            // The safe call plus == true treats a missing file object the same as a file that is
            // absent on disk: in both cases the original thumbnail is kept.
            storyBookmark.storyThumbnail = if (file?.exists() == true) file.path else storyBookmark.storyThumbnail
            // Each bookmark is added whether or not its thumbnail was replaced.
            storyBookmarks.add(storyBookmark)
        }
        return storyBookmarks
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Map to tables
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Convert a [PdfBookmark] to a [BookmarkPdfTable]
     * @param pdfBookmark the [PdfBookmark] to convert
     * @param projectId the project Identifier
     * @return the converted [BookmarkPdfTable]
     */
    fun mapToPdfBookmarkTable(pdfBookmark: PdfBookmark, projectId: Int): BookmarkPdfTable = BookmarkPdfTable(
        publicationId = pdfBookmark.publicationId,
        issueId = pdfBookmark.issueId,
        pdfIndex = pdfBookmark.pdfIndex,
        publicationName = pdfBookmark.publicationName,
        issueName = pdfBookmark.issueName,
        issueCover = pdfBookmark.issueCover,
        folioNumber = pdfBookmark.folioNumber,
        pdfThumbnail = pdfBookmark.pdfThumbnail,
        publishDate = pdfBookmark.publishDate,
        ownerId = pdfBookmark.ownerId,
        status = null
    ).also {
        // The bookmark's own fingerprint is not copied. The row's fingerprint is computed by the
        // table from projectId. Because status is null, the row maps back through mapToPdfBookmark
        // with isDeleted false.
        it.setFingerprintByDefault(projectId)
        // The dates are set after construction because the constructor call above does not pass
        // them. The domain updatedAt becomes the row's modificationDate.
        it.createdAt = pdfBookmark.createdAt
        it.modificationDate = pdfBookmark.updatedAt
    }

    /**
     * Convert a [StoryBookmark] to a [BookmarkStoryTable]
     * @param storyBookmark the [StoryBookmark] to convert
     * @param projectId the project Identifier
     * @return the converted [BookmarkStoryTable]
     */
    fun mapToStoryBookmarkTable(
        storyBookmark: StoryBookmark,
        projectId: Int
    ): BookmarkStoryTable = BookmarkStoryTable(
        publicationId = storyBookmark.publicationId,
        issueId = storyBookmark.issueId,
        storyId = storyBookmark.storyId,
        storyTitle = storyBookmark.storyTitle,
        storyThumbnail = storyBookmark.storyThumbnail,
        publicationName = storyBookmark.publicationName,
        issueName = storyBookmark.issueName,
        issueCover = storyBookmark.issueCover,
        status = null,
        modificationDate = null,
        publishDate = storyBookmark.publishDate,
        ownerId = storyBookmark.ownerId,
        createdAt = null
    ).also {
        // The constructor is given null for createdAt, modificationDate and status. The
        // fingerprint is then derived from projectId instead of being taken from the story
        // bookmark.
        it.setFingerprintByDefault(projectId)
        // These assignments replace the constructor's nulls with the bookmark's dates, with
        // updatedAt stored as modificationDate. Status stays null, which reads back as not
        // deleted.
        it.createdAt = storyBookmark.createdAt
        it.modificationDate = storyBookmark.updatedAt
    }
}
