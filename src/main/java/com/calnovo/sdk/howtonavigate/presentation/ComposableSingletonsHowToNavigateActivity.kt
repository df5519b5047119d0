/*
 * Holds two shared composable lambdas for the how-to screen's top bar: a title text in the h2
 * style, marked as a heading, and a back-arrow icon with a localized content description.
 */
package com.calnovo.sdk.howtonavigate.presentation

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.calnovo.sdk.R
import com.calnovo.styles.CalnovoTheme

/**
 * The heading semantics let accessibility services announce this title as a heading rather than
 * plain text.
 */
internal val howToNavigateTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.title_activity_howto),
        modifier = Modifier.semantics { heading() },
        style = CalnovoTheme.typography.h2
    )
}

internal val navigateUpIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = stringResource(id = R.string.abc_action_bar_up_description)
    )
}
