/*
 * Drives the text tools dialog by reading the reader state the view exposes and telling the view
 * what to load or show. loadPreferences applies brightness and theme first, then loads PDF options
 * in PDF mode or the font size otherwise. Each theme click reports a change only when the chosen
 * theme differs from the current one, so reselecting the active theme does nothing.
 */
package com.calnovo.sdk.texttools.presentation

class TextToolsPresenter(
    private val view: TextToolsContract.View,
) : TextToolsContract.ViewActions {

    override fun loadPreferences() {
        view.loadScreenBrightness()
        loadCurrentTheme()

        if (isPdfMode()) {
            view.loadPdfAvailablePreferences()
        } else {
            view.loadFontSize()
        }
    }

    override fun isPdfMode(): Boolean {
        return view.getCurrentReadMode == ReadMode.PDF
    }

    override fun loadCurrentTheme() {
        // Exhaustive over ReaderTheme, so adding a theme requires a matching view setup method.
        when (view.getCurrentTheme) {
            ReaderTheme.LIGHT -> view.setupDialogLightAppearance()
            ReaderTheme.SEPIA -> view.setupDialogSepiaAppearance()
            ReaderTheme.GREY -> view.setupDialogGreyAppearance()
            ReaderTheme.DARK -> view.setupDialogDarkAppearance()
        }
    }

    override fun onSepiaModeClicked() {
        val theme = ReaderTheme.SEPIA
        if (view.getCurrentTheme != theme) {
            view.onThemeModeChanged(theme)
        }
    }

    override fun onLightModeClicked() {
        val theme = ReaderTheme.LIGHT
        if (view.getCurrentTheme != theme) {
            view.onThemeModeChanged(theme)
        }
    }

    override fun onDarkModeClicked() {
        val theme = ReaderTheme.DARK
        if (view.getCurrentTheme != theme) {
            view.onThemeModeChanged(theme)
        }
    }

    override fun onGreyModeClicked() {
        val theme = ReaderTheme.GREY
        if (view.getCurrentTheme != theme) {
            view.onThemeModeChanged(theme)
        }
    }
}
