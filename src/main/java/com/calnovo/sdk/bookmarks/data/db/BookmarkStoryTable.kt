/*
 * Maps one story bookmark row for ORMLite in the same way as the PDF bookmark table, but keyed by
 * storyId instead of a page index. Every constructor parameter has a default, so Kotlin also emits
 * the no-argument constructor ORMLite needs to build rows it reads. modificationDate is a plain
 * constructor parameter rather than a column declared here, and the init block hands it to the
 * inherited property. fingerprint stays empty until setFingerprintByDefault computes it from
 * ownerId, publicationId, issueId and storyId, so those must be set first.
 */
package com.calnovo.sdk.bookmarks.data.db

import com.calnovo.sdk.base.data.db.BaseEntity
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.Date

/**
 * A bookmarked story. status is BookmarkConstants.STATUS_ACTIVE or STATUS_DELETED; synchronized
 * tells whether the server has this state.
 */
@DatabaseTable(tableName = BookmarkStoryTable.TABLE_NAME)
class BookmarkStoryTable(
    @DatabaseField(columnName = FIELD_PUBLICATION_ID, dataType = DataType.INTEGER)
    var publicationId: Int = 0,
    @DatabaseField(columnName = FIELD_ISSUE_ID, dataType = DataType.INTEGER)
    var issueId: Int = 0,
    @DatabaseField(columnName = FIELD_STORY_ID, dataType = DataType.INTEGER)
    var storyId: Int = 0,
    @DatabaseField(columnName = FIELD_STORY_TITLE, dataType = DataType.STRING)
    var storyTitle: String? = null,
    @DatabaseField(columnName = FIELD_STORY_THUMBNAIL, dataType = DataType.STRING)
    var storyThumbnail: String? = null,
    @DatabaseField(columnName = FIELD_PUBLICATION_NAME, dataType = DataType.STRING)
    var publicationName: String? = null,
    @DatabaseField(columnName = FIELD_ISSUE_NAME, dataType = DataType.STRING)
    var issueName: String? = null,
    @DatabaseField(columnName = FIELD_ISSUE_COVER, dataType = DataType.STRING)
    var issueCover: String? = null,
    @DatabaseField(columnName = FIELD_STATUS, dataType = DataType.INTEGER_OBJ)
    var status: Int? = null,
    modificationDate: Date? = null,
    @DatabaseField(columnName = FIELD_PUBLISH_DATE, dataType = DataType.DATE_LONG)
    var publishDate: Date = Date(0),
    @DatabaseField(columnName = FIELD_OWNER_ID, dataType = DataType.LONG)
    var ownerId: Long = -1L,
    @DatabaseField(columnName = FIELD_CREATED_AT, dataType = DataType.DATE)
    var createdAt: Date? = null,
) : BaseEntity() {

    /**
     * Stays 0 until the database assigns the generated key on insert.
     */
    @DatabaseField(columnName = FIELD_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = FIELD_FINGERPRINT, dataType = DataType.STRING)
    var fingerprint: String = ""

    @set:JvmName("setIsSynchronized")
    @DatabaseField(columnName = FIELD_SYNCHRONIZED, dataType = DataType.BOOLEAN)
    var isSynchronized: Boolean = false

    /** Kept from older schemas; cleared by the version 13 migration. */
    @DatabaseField(columnName = FIELD_FOLIO_NUMBER, dataType = DataType.STRING)
    var folioNumber: String? = null

    /**
     * Copies the argument only when it is non-null, so passing null leaves the inherited
     * modificationDate at whatever BaseEntity gave it.
     */
    init {
        modificationDate?.let { this.modificationDate = it }
    }

    /**
     * The fingerprint the reader gives a new story bookmark (HtmlReaderPresenter), by which the server keeps
     * it: the same story of the same issue, bookmarked by the same user in the same project, gives the same one.
     */
    fun setFingerprintByDefault(projectId: Int) {
        // The TEXT marker keeps this apart from a PDF fingerprint built from the same numbers:
        // ownerId 42, projectId 7, publicationId 3, issueId 15 and storyId 2 hash "42TEXT73152",
        // whereas the PDF table would hash "42PDF73152".
        fingerprint = StringUtils.convertToMD5("${ownerId}TEXT$projectId$publicationId$issueId$storyId")
    }

    /**
     * Table and column names used by the annotations above; folio_number is declared here too, so
     * folioNumber is mapped to its own column.
     */
    companion object {
        const val TABLE_NAME = "bookmarkstory"
        const val FIELD_ID = "id"
        const val FIELD_PUBLICATION_ID = "publication_id"
        const val FIELD_ISSUE_ID = "issue_id"
        const val FIELD_STORY_ID = "story_id"
        const val FIELD_STORY_TITLE = "story_title"
        const val FIELD_STORY_THUMBNAIL = "story_thumbnail"
        const val FIELD_PUBLICATION_NAME = "publication_name"
        const val FIELD_ISSUE_NAME = "issue_name"
        const val FIELD_ISSUE_COVER = "issue_cover"
        const val FIELD_STATUS = "status"
        const val FIELD_PUBLISH_DATE = "publish_date"
        const val FIELD_OWNER_ID = "owner_id"
        const val FIELD_CREATED_AT = "created_at"
        const val FIELD_FINGERPRINT = "fingerprint"
        const val FIELD_SYNCHRONIZED = "synchronized"
        const val FIELD_FOLIO_NUMBER = "folio_number"
    }
}
