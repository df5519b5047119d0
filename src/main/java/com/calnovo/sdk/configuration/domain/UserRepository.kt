/*
 * Declares the reader's stored settings and ids as properties for implementations to read and
 * write; readerThemeFlow is a MutableStateFlow, so collectors can observe theme changes.
 */
package com.calnovo.sdk.configuration.domain

import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import kotlinx.coroutines.flow.MutableStateFlow

/** The reader's stored user settings and ids (SharedPreferences calnovo_sdk_prefs). */
interface UserRepository {
    val readerThemeFlow: MutableStateFlow<Int>

    var readerTheme: Int

    var readerFontSize: Float

    var readerScreenBrightness: Int

    var userId: Long

    var projectId: Int

    var newsstandId: Int

    val isUserLogged: Boolean

    var defaultReaderMode: Int

    var defaultAutoDeleteMode: AutoDeleteMode
}
