package com.calnovo.sdk.texttools.presentation

/** What the text tools dialog reports to the reader that opened it. */
interface TextToolsListener {
    /** Reported in every reading mode. */
    interface CommonActions {
        fun onThemeModeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme)

        fun onBrightnessChanged(brightness: Int)

        fun onBrightnessSaved(currentBrightness: Int)

        fun trackChangesScreenBrightness()
    }

    /** Reported only in PDF mode, where text-only tools are not available. */
    interface PdfModeActions : CommonActions {
        fun onTextToolFeatureNotAvailable()
    }

    /** Reported only in text mode. */
    interface TextModeActions : CommonActions {
        fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize)

        fun onTextToSpeechClicked()
    }
}
