/*
 * Reads the reader state's current page and returns nothing.
 */
package com.calnovo.sdk.reader.presentation

import pdf.viewer.PdfReaderState

internal suspend fun readCurrentPage(readerState: PdfReaderState) {
    readerState.currentPage
}
