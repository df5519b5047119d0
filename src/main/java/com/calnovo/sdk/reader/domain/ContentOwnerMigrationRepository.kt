/*
 * Declares suspending owner-id updates for issues and bookmarks, each marked as throwing
 * SQLException.
 */
package com.calnovo.sdk.reader.domain

import java.sql.SQLException

interface ContentOwnerMigrationRepository {

    @Throws(SQLException::class)
    suspend fun updateIssues(newOwnerId: Long)

    @Throws(SQLException::class)
    suspend fun updateBookmarks(newOwnerId: Long)
}
