/*
 * Slides the reader's bottom controls in from below and back out as viewModel.showBars changes.
 * The controls stack top to bottom: the thumbnails with the bookmark animation layered over them,
 * then the progress bar, then the bottom bar.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
fun PdfReaderBottomContent(
    viewModel: PdfReaderViewModel,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = viewModel.showBars,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bookmark animation is declared second, so it draws above the thumbnails, and
            // both are pinned to the bottom-left corner.
            Box(contentAlignment = Alignment.BottomStart) {
                PdfReaderThumbnails(viewModel)
                PdfReaderBookmarkAnimation(viewModel)
            }

            PdfReaderProgressBar(viewModel)

            PdfReaderBottomBar(viewModel)
        }
    }
}
