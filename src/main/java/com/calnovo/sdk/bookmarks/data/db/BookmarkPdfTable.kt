/*
 * Maps one PDF-page bookmark row for ORMLite: each constructor parameter and body property is a
 * column named by a companion constant, so renaming a constant renames the column the mapping
 * expects. Every constructor parameter has a default, so Kotlin also emits the no-argument
 * constructor ORMLite needs to build rows it reads. The id is filled in by the database.
 * fingerprint stays empty until setFingerprintByDefault derives it from ownerId, publicationId,
 * issueId and pdfIndex as they are at call time, so those fields must be set first.
 */
package com.calnovo.sdk.bookmarks.data.db

import com.calnovo.sdk.base.data.db.BaseEntity
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.Date

/**
 * A bookmarked PDF page. status is BookmarkConstants.STATUS_ACTIVE or STATUS_DELETED (a deletion
 * waits here until the server has it); synchronized tells whether the server has this state.
 */
@DatabaseTable(tableName = BookmarkPdfTable.TABLE_NAME)
class BookmarkPdfTable(
    @DatabaseField(columnName = FIELD_PUBLICATION_ID, dataType = DataType.INTEGER)
    var publicationId: Int = 0,
    @DatabaseField(columnName = FIELD_ISSUE_ID, dataType = DataType.INTEGER)
    var issueId: Int = 0,
    @DatabaseField(columnName = FIELD_PDF_INDEX, dataType = DataType.INTEGER)
    var pdfIndex: Int = 0,
    @DatabaseField(columnName = FIELD_PUBLICATION_NAME, dataType = DataType.STRING)
    var publicationName: String? = null,
    @DatabaseField(columnName = FIELD_ISSUE_NAME, dataType = DataType.STRING)
    var issueName: String? = null,
    @DatabaseField(columnName = FIELD_ISSUE_COVER, dataType = DataType.STRING)
    var issueCover: String? = null,
    @DatabaseField(columnName = FIELD_FOLIO_NUMBER, dataType = DataType.STRING)
    var folioNumber: String? = null,
    @DatabaseField(columnName = FIELD_PDF_THUMBNAIL, dataType = DataType.STRING)
    var pdfThumbnail: String? = null,
    @DatabaseField(columnName = FIELD_PUBLISH_DATE, dataType = DataType.DATE_LONG)
    var publishDate: Date = Date(0),
    @DatabaseField(columnName = FIELD_OWNER_ID, dataType = DataType.LONG)
    var ownerId: Long = -1L,
    @DatabaseField(columnName = FIELD_STATUS, dataType = DataType.INTEGER_OBJ)
    var status: Int? = null,
) : BaseEntity() {

    /**
     * Left at 0 on a new object; generatedId makes the database assign the key on insert and
     * ORMLite write it back here.
     */
    @DatabaseField(columnName = FIELD_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = FIELD_FINGERPRINT, dataType = DataType.STRING)
    var fingerprint: String = ""

    @set:JvmName("setIsSynchronized")
    @DatabaseField(columnName = FIELD_SYNCHRONIZED, dataType = DataType.BOOLEAN)
    var isSynchronized: Boolean = false

    @DatabaseField(columnName = FIELD_CREATED_AT, dataType = DataType.DATE)
    var createdAt: Date? = null

    /**
     * The fingerprint the reader gives a new page bookmark (BookmarkInteractor), by which the server keeps
     * it: the same page of the same issue, bookmarked by the same user in the same project, gives the same one.
     */
    fun setFingerprintByDefault(projectId: Int) {
        // Joins the values with no separators and hashes the result: ownerId 42, projectId 7,
        // publicationId 3, issueId 15 and pdfIndex 2 give the MD5 of "42PDF73152". If ownerId was
        // never set, the -1 default makes the string start with "-1PDF".
        fingerprint = StringUtils.convertToMD5("${ownerId}PDF$projectId$publicationId$issueId$pdfIndex")
    }

    companion object {
        const val TABLE_NAME = "bookmarkpdf"
        const val FIELD_ID = "id"
        const val FIELD_PUBLICATION_ID = "publication_id"
        const val FIELD_ISSUE_ID = "issue_id"
        const val FIELD_PDF_INDEX = "pdf_index"
        const val FIELD_PUBLICATION_NAME = "publication_name"
        const val FIELD_ISSUE_NAME = "issue_name"
        const val FIELD_ISSUE_COVER = "issue_cover"
        const val FIELD_FOLIO_NUMBER = "folio_number"
        const val FIELD_PDF_THUMBNAIL = "pdf_thumbnail"
        const val FIELD_PUBLISH_DATE = "publish_date"
        const val FIELD_OWNER_ID = "owner_id"
        const val FIELD_STATUS = "status"
        const val FIELD_FINGERPRINT = "fingerprint"
        const val FIELD_SYNCHRONIZED = "synchronized"
        const val FIELD_CREATED_AT = "created_at"
    }
}
