/*
 * Builds the full-screen reader: it shows the PDF once viewModel.readerState exists and a centred
 * spinner until then. The top bar and bottom controls draw over the page area. Every piece reads
 * the same view model, and taps on the page go back to it through onClick.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.CalnovoTheme

import pdf.viewer.PdfReader

@Composable
fun PdfReaderContent(viewModel: PdfReaderViewModel, onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(CalnovoTheme.colors.background)
    ) {
        // The spinner shows only while readerState is null, because the let block returns Unit
        // rather than null once the reader is shown.
        viewModel.readerState?.let { readerState ->
            // Pages are laid out left to right regardless of the locale
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                PdfReader(
                    readerState = readerState,
                    onTap = { _, isOnLink -> viewModel.onClick(isOnLink) },
                )
            }
        } ?: CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

        // The bars are declared after the reader, so they draw above the pages and stay visible.
        PdfReaderTopBar(
            viewModel = viewModel,
            onBack = onBack,
            modifier = Modifier.align(Alignment.TopStart)
        )

        PdfReaderBottomContent(
            viewModel = viewModel,
            modifier = Modifier.align(Alignment.BottomStart)
        )

    }
}
