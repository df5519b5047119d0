package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.view.ConversionBoxView

/** What the pages of the text reader (cover, stories, ads, thank-you page) ask of their activity. */
interface HtmlReaderActivityInterface {
    val conversionBox: ConversionBoxView

    fun onActionUp()

    fun closeScreen()

    fun onReaderScrolled()
}
