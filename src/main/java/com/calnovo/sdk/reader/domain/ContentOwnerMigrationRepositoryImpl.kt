/*
 * Performs each owner update by delegating to the matching DatabaseRepository method with the
 * given id; nothing is caught here, so an SQLException propagates to the caller.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import java.sql.SQLException

class ContentOwnerMigrationRepositoryImpl(private val databaseRepository: DatabaseRepository) : ContentOwnerMigrationRepository {

    @Throws(SQLException::class)
    override suspend fun updateIssues(newOwnerId: Long) {
        databaseRepository.updateIssuesOwner(newOwnerId)
    }

    @Throws(SQLException::class)
    override suspend fun updateBookmarks(newOwnerId: Long) {
        databaseRepository.updateBookmarksOwner(newOwnerId)
    }
}
