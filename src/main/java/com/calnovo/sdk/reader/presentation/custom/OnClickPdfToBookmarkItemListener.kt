package com.calnovo.sdk.reader.presentation.custom

/** Told which PDF page of the spread the reader chose to bookmark. */
fun interface OnClickPdfToBookmarkItemListener {
    fun onPdfBookmarkFromDialogClicked(position: Int)
}
