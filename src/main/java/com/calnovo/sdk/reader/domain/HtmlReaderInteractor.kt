/*
 * Backs the HTML reader with user reading preferences, feature flags and per-issue database
 * access. Font size and theme are stored as their value and mapped back through getReaderFontSize
 * and getReaderTheme, while brightness is stored as a raw Int. Database work uses the
 * databaseRepository inherited from BaseStoryInteractor, and its SQLExceptions are logged, not
 * thrown.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.domain.BaseStoryInteractor
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import logging.Logger2
import java.sql.SQLException

class HtmlReaderInteractor(
    databaseRepository: DatabaseRepository,
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
) : BaseStoryInteractor(databaseRepository) {

    /**
     * Reads the stored value and maps it to a ReaderFontSize; saveFontSizeOnPreferences writes
     * fontSize.value, so a saved size reads back through the same mapping.
     */
    fun getFontSizeFromPreferences() = getReaderFontSize(userRepository.readerFontSize)

    fun saveFontSizeOnPreferences(fontSize: ReaderFontSize) {
        userRepository.readerFontSize = fontSize.value
    }

    fun getReaderThemeFromPreferences() = getReaderTheme(userRepository.readerTheme)

    fun saveReaderThemeOnPreferences(theme: ReaderTheme) {
        userRepository.readerTheme = theme.value
    }

    fun getScreenBrightnessFromPreferences() = userRepository.readerScreenBrightness

    fun saveScreenBrightnessOnPreferences(screenBrightnessProgress: Int) {
        userRepository.readerScreenBrightness = screenBrightnessProgress
    }

    fun isPdfModeEnable() = readerConfigurationRepository.isPdfReadingModeEnabled()

    // The mode is always stored as text; isPdfMode is not used.
    fun saveCurrentPageAndMode(issueInformation: IssueInformation, pageNumber: Int, isPdfMode: Boolean) {
        try {
            // A null result means the issue is not stored; the let block is then skipped and
            // nothing is written, with no log entry.
            val issueToSave = databaseRepository.getIssue(issueInformation.issueId)
            issueToSave?.let {
                it.lastReadPosition = pageNumber
                it.lastReaderMode = ReadMode.TEXT
                databaseRepository.createOrUpdateIssue(issueToSave)
            }
        } catch (ex: SQLException) {
            // Database failures are passed to Logger2.error and swallowed; the caller gets no signal.
            Logger2.error(ex.message, ex)
        }
    }

    /**
     * Returns the story title when found and an empty string otherwise, so callers cannot tell a
     * missing story from a database error. Example: issue 5, story 12 absent reports "Issue id 5
     * with story id 12 was not found" to analytics and returns an empty string.
     */
    fun getArticleNameByStoryId(issueId: Int, storyId: Int): String {
        var articleName: String
        var story: StoriesTable?
        try {
            story = databaseRepository.getStoryById(issueId, storyId)
            story?.let { it ->
                articleName = it.title
                return articleName
            } ?: run {
                // This exception is never thrown; it only carries the message and stack trace
                // passed to AnalyticsManager.trackError.
                val nullPointerException = NullPointerException("Issue id $issueId with story id $storyId was not found")
                AnalyticsManager.trackError(TAG, nullPointerException.message!!, nullPointerException)
                return ""
            }
        } catch (throwable: SQLException) {
            Logger2.error(throwable.message, throwable)
        }
        // Reached only after an SQLException was logged, since both branches above return.
        return ""
    }

    companion object {
        private const val TAG = "HtmlReaderInteractor"
    }
}
