/*
 * Finds the file behind a story ad and reads the reader theme setting. getAdFile looks up the ad
 * row by its database id, asks FileSystemRepository for that ad's landscape file under the item's
 * publication and issue, and throws ContentError when either the row or the file is missing.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import java.io.File

class StoryAdViewInteractor(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository
) {
    suspend fun getAdFile(storyAdViewItem: StoryAdViewItem): File {
        val adsTable = databaseRepository.getAdById(storyAdViewItem.dbAdId)
            ?: throw CalnovoErrorType.ContentError("Unable to get ad ${storyAdViewItem.dbAdId}")
        // The existence check means a returned File always exists at the time of the call.
        return fileSystemRepository.getAdsFile(
            storyAdViewItem.publicationId,
            storyAdViewItem.issueId,
            adsTable.landscapeFile
        ).let { adFile ->
            if (!adFile.exists()) throw CalnovoErrorType.ContentError("Unable to get file: ${adFile.absolutePath}")
            adFile
        }
    }

    /**
     * Maps the stored theme index from user preferences to a ReaderTheme.
     */
    fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(index = userRepository.readerTheme)
}
