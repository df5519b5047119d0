/*
 * Shows a short bookmark animation whenever the view model emits a bookmark animation event. A
 * coroutine collects the view model's events and stores the latest matching one in Compose state.
 * While that state is non-null, a thumbnail scales in with a bounce, stays for about a second,
 * then slides down and fades. Once the exit transition is idle the state is set back to null,
 * which removes the animation from composition.
 */
package com.calnovo.sdk.reader.presentation.components

import android.view.animation.BounceInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun PdfReaderBookmarkAnimation(viewModel: PdfReaderViewModel) {
    // Holds the event being animated; null means nothing is drawn, and a newer event replaces an
    // older one.
    var bookmarkEvent: PdfReaderViewModel.Event.ShowBookmarkAnimationEvent? by remember {
        mutableStateOf(null)
    }
    // Keyed on the view model, so collection restarts only if a different view model instance is
    // passed in.
    LaunchedEffect(viewModel) {
        viewModel.events
            .filterIsInstance<PdfReaderViewModel.Event.ShowBookmarkAnimationEvent>()
            .onEach {
                bookmarkEvent = it
            }
            .collect()
    }
    bookmarkEvent?.let { event ->
        PdfReaderBookmarkAnimationRow {
            // Starting at false means AnimatedVisibility begins hidden, so setting the target to
            // true below plays the enter transition.
            val bookmarkAnimationVisibilityState = remember { MutableTransitionState(false) }
            // Show the bookmark, hide it after a second and clear the event once the exit animation is done
            LaunchedEffect(bookmarkAnimationVisibilityState) {
                bookmarkAnimationVisibilityState.targetState = true
                delay(1000L)
                bookmarkAnimationVisibilityState.targetState = false
                // Clearing the event earlier would drop the row from composition and cut off the
                // exit animation; take(1) ends the collection at the first idle moment so the
                // effect finishes.
                snapshotFlow { bookmarkAnimationVisibilityState.isIdle }
                    .filter { it }
                    .take(1)
                    .onEach { bookmarkEvent = null }
                    .collect()
            }
            // getInterpolation maps a 0..1 fraction to a 0..1 fraction, so its method reference
            // works directly as the tween's easing.
            val bounceInterpolator = BounceInterpolator()
            AnimatedVisibility(
                visibleState = bookmarkAnimationVisibilityState,
                enter = scaleIn(
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = bounceInterpolator::getInterpolation
                    ),
                    initialScale = 0.75f
                ),
                exit = slideOutVertically(
                    targetOffsetY = { (it * 1.3f).toInt() }
                ) + fadeOut(targetAlpha = 0.1f)
            ) {
                val width = dimensionResource(R.dimen.zsdk_bookmark_animation_portrait_width)
                val height = dimensionResource(R.dimen.zsdk_bookmark_animation_portrait_height)
                // Keyed on the event, so the exists() check runs once per event and not on every
                // recomposition; the local file is preferred and the bookmark's pdfThumbnail is
                // the fallback.
                val model = remember(event) {
                    if (event.file.exists()) {
                        event.file
                    } else {
                        event.bookmark.pdfThumbnail
                    }
                }
                GlideImage(
                    model = model,
                    contentDescription = null,
                    modifier = Modifier.size(width, height)
                )
            }
        }
    }
}

/**
 * Places content in a bottom-aligned box inside a row whose weights are 1, 1 and 2 out of 4.
 */
@Composable
private fun PdfReaderBookmarkAnimationRow(
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(bottom = 16.dp)
    ) {
        // With these weights the box covers the second quarter of the width, e.g. 100dp to 200dp
        // in a 400dp row.
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter,
            content = { content() }
        )
        Spacer(Modifier.weight(2f))
    }
}
