/*
 * Exposes a reader state as a function that returns its current page.
 */
package com.calnovo.sdk.reader.presentation

import pdf.viewer.PdfReaderState

internal class CurrentPageSupplier(private val readerState: PdfReaderState) :
    () -> Int {
    override fun invoke() = readerState.currentPage
}
