/*
 * Stores reader preferences and user, project and newsstand ids in SharedPreferences, and falls
 * back to defaults from CalnovoConfiguration or fixed values when a key was never written. Every
 * getter reads preferences afresh, and every setter writes through edit() and apply(). readerTheme
 * also feeds a lazily created StateFlow, so observers can follow theme changes made through this
 * class.
 */
package com.calnovo.sdk.configuration.data

import android.content.SharedPreferences
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import kotlinx.coroutines.flow.MutableStateFlow

class UserRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val calnovoConfiguration: CalnovoConfiguration
) : UserRepository {
    /**
     * The flow is created on first access and starts with the theme stored at that moment. After
     * that, only the readerTheme setter updates it, so a write to PREF_READER_MODE made any other
     * way does not reach collectors.
     */
    override val readerThemeFlow: MutableStateFlow<Int> by lazy { MutableStateFlow(readerTheme) }

    override var readerTheme: Int
        get() = sharedPreferences.getInt(
            PREF_READER_MODE, calnovoConfiguration.defaultThemeProvider().defaultTheme.value
        )
        set(theme) {
            storeIntValue(PREF_READER_MODE, theme)
            // The preference is written before the flow is updated. A collector that reads
            // readerTheme when it is notified therefore gets the new value.
            readerThemeFlow.value = theme
        }

    override var readerFontSize: Float
        get() = sharedPreferences.getFloat(PREF_READER_FONT_SIZE, ReaderFontSize.S6.value)
        set(size) {
            sharedPreferences.edit().putFloat(PREF_READER_FONT_SIZE, size).apply()
        }

    override var readerScreenBrightness: Int
        get() = sharedPreferences.getInt("calnovo_reader_screen_brightness", -1)
        set(brightness) {
            storeIntValue("calnovo_reader_screen_brightness", brightness)
        }

    override var userId: Long
        get() = sharedPreferences.getLong(USER_ID, MISSING_OWNER_ID)
        set(userId) {
            sharedPreferences.edit().putLong(USER_ID, userId).apply()
        }

    override var projectId: Int
        get() = sharedPreferences.getInt(PROJECT_ID, MISSING_PROJECT_ID)
        set(projectId) {
            storeIntValue(PROJECT_ID, projectId)
        }

    override var newsstandId: Int
        get() = sharedPreferences.getInt(NEWSSTAND_ID, MISSING_NEWSSTAND_ID)
        set(newsstandId) {
            storeIntValue(NEWSSTAND_ID, newsstandId)
        }

    /**
     * Because MISSING_OWNER_ID is also the getter's default, a user id that was never set counts
     * as logged out. Any other stored value, including 0, counts as logged in.
     */
    override val isUserLogged: Boolean
        get() = userId != MISSING_OWNER_ID

    override var defaultReaderMode: Int
        get() = sharedPreferences.getInt(
            DEFAULT_READER_MODE,
            (calnovoConfiguration.defaultReaderMode ?: ReadMode.TEXT).value
        )
        set(readerMode) {
            storeIntValue(DEFAULT_READER_MODE, readerMode)
        }

    override var defaultAutoDeleteMode: AutoDeleteMode
        get() {
            val autoDeleteModeName = sharedPreferences.getString(
                DEFAULT_AUTO_DELETE_MODE, calnovoConfiguration.defaultAutoDeleteMode?.name ?: "NEVER"
            )
            // The stored name, or the default name when none is stored, must equal the name of a
            // constant. Otherwise first() throws NoSuchElementException.
            return AutoDeleteMode.values().first { it.name == autoDeleteModeName }
        }
        set(autoDeleteMode) {
            sharedPreferences.edit().putString(DEFAULT_AUTO_DELETE_MODE, autoDeleteMode.name)
                .apply()
        }

    /**
     * Shared by the Int setters. Because apply() is used, the write to disk happens
     * asynchronously.
     */
    private fun storeIntValue(key: String, value: Int) =
        sharedPreferences.edit().run {
            putInt(key, value)
            apply()
        }

    /**
     * The ordinal-like values are matched against IssuesTable.ownerAuthType in
     * SdkContentProviderImpl.createFromIssueTable.
     */
    enum class SdkUserAuthType(val value: Int) {
        NONE(0),
        GUEST(1),
        USER(2);
    }

    companion object {
        const val MISSING_OWNER_ID: Long = -1
        private const val PREF_READER_MODE = "calnovo_reader_mode"
        private const val PREF_READER_FONT_SIZE = "calnovo_reader_font_size"
        private const val USER_ID = "sdk_user_id"
        private const val PROJECT_ID = "sdk_project_id"
        private const val NEWSSTAND_ID = "sdk_newsstand_id"
        private const val DEFAULT_READER_MODE = "default_reader_mode"
        private const val DEFAULT_AUTO_DELETE_MODE = "default_auto_delete_mode"
        private const val MISSING_NEWSSTAND_ID = -1
        private const val MISSING_PROJECT_ID = -1
    }

}
