/*
 * Splits the text tools dialog into a View and ViewActions. The View reports the current font
 * size, read mode and theme and switches among four dialog appearances. ViewActions load the
 * preferences and theme, tell whether PDF mode is on and take one click handler per theme.
 */
package com.calnovo.sdk.texttools.presentation

/** The text tools dialog: theme, font size, brightness and text-to-speech. */
interface TextToolsContract {
    interface View {
        val getCurrentFontSize: ReaderFontSize
        val getCurrentReadMode: ReadMode
        val getCurrentTheme: ReaderTheme

        fun loadFontSize()

        fun loadPdfAvailablePreferences()

        fun loadScreenBrightness()

        fun onThemeModeChanged(themeModeToSet: ReaderTheme)

        fun setupDialogLightAppearance()

        fun setupDialogSepiaAppearance()

        fun setupDialogGreyAppearance()

        fun setupDialogDarkAppearance()
    }

    interface ViewActions {
        fun loadPreferences()

        fun isPdfMode(): Boolean

        fun loadCurrentTheme()

        fun onLightModeClicked()

        fun onSepiaModeClicked()

        fun onGreyModeClicked()

        fun onDarkModeClicked()
    }
}
