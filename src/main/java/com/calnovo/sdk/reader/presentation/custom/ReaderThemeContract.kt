package com.calnovo.sdk.reader.presentation.custom

/** Views that restyle themselves when the reader theme changes. */
interface ReaderThemeContract {
    fun onLightThemeSelected()

    fun onSepiaThemeSelected()

    fun onGreyThemeSelected()

    fun onDarkThemeSelected()
}
