/*
 * Answers reader configuration queries by reading the matching field from
 * CalnovoPro.sdk().preferences on every call, so nothing is cached here and a change in those
 * preferences shows on the next call.
 */
package com.calnovo.sdk.reader.data

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.texttools.presentation.ReadMode

class ReaderConfigurationRepositoryImpl : ReaderConfigurationRepository {

    override fun isDownloadAllowed() = CalnovoPro.sdk().preferences.isDownloadAllowed

    override fun isBookmarksEnabled() = CalnovoPro.sdk().preferences.isBookmarkEnabled

    override fun isTextReadingModeEnabled() = CalnovoPro.sdk().preferences.isTextModeEnabled

    override fun getDefaultReadingMode(): ReadMode = CalnovoPro.sdk().preferences.defaultReaderMode

    override fun isPdfReadingModeEnabled() = CalnovoPro.sdk().preferences.isPdfModeEnabled
}
