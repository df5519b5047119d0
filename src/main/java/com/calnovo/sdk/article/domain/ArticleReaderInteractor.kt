/*
 * Reads and saves the reader's font size, theme and screen brightness through UserRepository,
 * converting font size and theme to and from their stored values. It also clears stored article
 * and preview files.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme

class ArticleReaderInteractor(
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository
) {

    fun getFontSizeFromPreferences(): ReaderFontSize {
        // The repository holds the value field written by saveFontSizeOnPreferences, and
        // getReaderFontSize maps it back to a ReaderFontSize.
        return getReaderFontSize(userRepository.readerFontSize)
    }

    fun getReaderThemeFromPreferences(): ReaderTheme {
        return getReaderTheme(userRepository.readerTheme)
    }

    fun getReaderScreenBrightnessFromPreferences(): Int {
        return userRepository.readerScreenBrightness
    }

    fun saveReaderThemeOnPreferences(viewMode: ReaderTheme) {
        userRepository.readerTheme = viewMode.value
    }

    fun saveScreenBrightnessOnPreferences(brightness: Int) {
        userRepository.readerScreenBrightness = brightness
    }

    fun saveFontSizeOnPreferences(fontSize: ReaderFontSize) {
        userRepository.readerFontSize = fontSize.value
    }

    /**
     * No story id is taken, so the contents of the whole full-article directory and the whole
     * preview directory are cleared, not just one story's files.
     */
    fun deleteArticle() {
        fileSystemRepository.deleteDirectoryContents(fileSystemRepository.getArticleDir())
        fileSystemRepository.deleteDirectoryContents(fileSystemRepository.getPreviewArticleDir())
    }
}
