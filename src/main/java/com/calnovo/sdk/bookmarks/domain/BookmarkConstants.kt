package com.calnovo.sdk.bookmarks.domain

/**
 * Constants used in the bookmarks domain package
 */
internal object BookmarkConstants {
    /**
     * A null status is not treated as deleted by the converter.
     */
    const val STATUS_DELETED = 0
    const val STATUS_ACTIVE = 1
    /**
     * Story bookmarks are sent to the API as "TEXT".
     */
    const val TYPE_STORY = "TEXT"
    const val TYPE_PDF = "PDF"
}
