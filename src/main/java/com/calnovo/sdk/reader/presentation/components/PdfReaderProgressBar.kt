/*
 * Draws a 2dp bar showing how far the reader has paged through the document. While a download is
 * under way, a half-transparent download bar sits beneath it. Both values animate, and the page
 * bar is drawn last so it stays on top.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.ReaderColors
import com.calnovo.styles.CalnovoTheme

@Composable
fun PdfReaderProgressBar(viewModel: PdfReaderViewModel) {
    // Draws nothing at all until the view model has reader state.
    val readerState = viewModel.readerState ?: return

    // Page 5 of a 10-page document gives a target of 0.5.
    val pageProgress by animateFloatAsState(
        targetValue = readerState.currentPage.toFloat() / readerState.pages.size,
        visibilityThreshold = 0.001f
    )
    val downloadProgress by animateFloatAsState(
        targetValue = viewModel.downloadProgress,
        visibilityThreshold = 0.001f
    )

    Box(
        modifier = Modifier
            .height(2.dp)
            .background(color = ReaderColors.current.bottomBar)
    ) {
        // Checks the animated value, so the download bar disappears only once its animation
        // reaches exactly 1.
        if (downloadProgress > 0f && downloadProgress < 1f) {
            LinearProgressIndicator(
                progress = downloadProgress,
                modifier = Modifier.fillMaxSize(),
                color = CalnovoTheme.colors.primary.copy(alpha = 0.5f),
                backgroundColor = Color.Transparent
            )
        }
        // The transparent background lets the download bar show through.
        LinearProgressIndicator(
            progress = pageProgress,
            modifier = Modifier.fillMaxSize(),
            color = CalnovoTheme.colors.primary,
            backgroundColor = Color.Transparent
        )
    }
}
