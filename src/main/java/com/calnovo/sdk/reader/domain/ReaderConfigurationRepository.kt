package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * What the reader allows, as the SDK is configured.
 */
interface ReaderConfigurationRepository {
    fun isDownloadAllowed(): Boolean
    fun isBookmarksEnabled(): Boolean
    fun isTextReadingModeEnabled(): Boolean
    fun isPdfReadingModeEnabled(): Boolean
    fun getDefaultReadingMode(): ReadMode
}
