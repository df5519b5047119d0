package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * The reader features the host switched on in the SDK configuration: downloads on mobile data,
 * bookmarks, the text and PDF reading modes and the mode an issue opens in by default.
 */
interface ReaderConfigurationRepository {

    fun isDownloadAllowed(): Boolean

    fun isBookmarksEnabled(): Boolean

    fun isTextReadingModeEnabled(): Boolean

    fun getDefaultReadingMode(): ReadMode

    fun isPdfReadingModeEnabled(): Boolean
}
