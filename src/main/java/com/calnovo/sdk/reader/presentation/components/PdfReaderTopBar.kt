/*
 * Draws the PDF reader's top app bar, which slides down into view while viewModel.showBars is true
 * and slides back up when it turns false. The title text comes from viewModel.toolbarTitle. The
 * back arrow hands control to the caller's onBack, while the action button asks the view model to
 * navigate to the how-to screen.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.CalnovoTheme
import com.calnovo.styles.ReaderColors

/**
 * The close vector is described with the search back-button accessibility string.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(id = R.string.a11y_back_button_search)
    )
}

/**
 * Pairs the info-outline drawable with the how-to screen title as its description.
 */
internal val howToIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_info_outline),
        contentDescription = stringResource(id = R.string.title_activity_howto)
    )
}

@Composable
fun PdfReaderTopBar(
    viewModel: PdfReaderViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The offset lambdas receive the bar's full height, and negating it places the bar just above
    // the top edge. A 56-pixel bar enters from y = -56 to 0 and exits from 0 back to -56.
    AnimatedVisibility(
        visible = viewModel.showBars,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { -it }),
        exit = slideOutVertically(targetOffsetY = { -it })
    ) {
        TopAppBar(
            title = {
                Text(
                    text = viewModel.toolbarTitle,
                    style = CalnovoTheme.typography.subheadline
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(
                    onClick = { viewModel.navigateToHowToNavigate() }
                ) {
                    // Color.Unspecified turns tinting off, so the drawable keeps its own colours
                    // instead of the app bar's content colour.
                    Icon(
                        painter = painterResource(R.drawable.pdf_creator_haw_to_navigate),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            },
            backgroundColor = ReaderColors.current.topBar
        )
    }
}
