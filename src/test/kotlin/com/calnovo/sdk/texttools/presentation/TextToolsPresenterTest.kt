/*
 * Tests TextToolsPresenter against RecordingView, a view double that returns a fixed read mode,
 * theme and font size and records each callback as a string, so a single list assertion checks
 * both which calls happen and in what order.
 */
package com.calnovo.sdk.texttools.presentation

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The text tools dialog: in PDF mode it offers the PDF options instead of the font size, and a
 * theme tap changes the theme only when it differs from the current one.
 */
class TextToolsPresenterTest {

    /**
     * The mode and theme come from the constructor; the font size is fixed at S4.
     */
    private class RecordingView(
        override val getCurrentReadMode: ReadMode,
        override val getCurrentTheme: ReaderTheme,
    ) : TextToolsContract.View {
        val calls = mutableListOf<String>()
        override val getCurrentFontSize: ReaderFontSize = ReaderFontSize.S4

        override fun loadFontSize() { calls += "fontSize" }
        override fun loadPdfAvailablePreferences() { calls += "pdfOptions" }
        override fun loadScreenBrightness() { calls += "brightness" }
        override fun onThemeModeChanged(themeModeToSet: ReaderTheme) { calls += "theme:$themeModeToSet" }
        override fun setupDialogLightAppearance() { calls += "look:LIGHT" }
        override fun setupDialogSepiaAppearance() { calls += "look:SEPIA" }
        override fun setupDialogGreyAppearance() { calls += "look:GREY" }
        override fun setupDialogDarkAppearance() { calls += "look:DARK" }
    }

    @Test
    fun pdfModeLoadsPdfOptionsAndATapChangesTheTheme() {
        val view = RecordingView(ReadMode.PDF, ReaderTheme.SEPIA)
        val presenter = TextToolsPresenter(view)

        presenter.loadPreferences()
        presenter.onDarkModeClicked()

        // Brightness and the current theme's look come first, then the PDF options in place of the
        // font size, then the dark theme, which the tap applies because SEPIA differs from DARK.
        assertEquals(listOf("brightness", "look:SEPIA", "pdfOptions", "theme:DARK"), view.calls)
    }

    @Test
    fun textModeLoadsFontSizeAndTheCurrentThemeTapChangesNothing() {
        val view = RecordingView(ReadMode.TEXT, ReaderTheme.GREY)
        val presenter = TextToolsPresenter(view)

        presenter.loadPreferences()
        presenter.onGreyModeClicked()

        // No theme call follows the grey tap, because GREY is already the current theme.
        assertEquals(listOf("brightness", "look:GREY", "fontSize"), view.calls)
    }
}
