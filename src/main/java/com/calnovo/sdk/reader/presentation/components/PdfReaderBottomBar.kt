package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R
import com.calnovo.styles.CalnovoTheme

/**
 * Kept as a composable lambda value, not a function, so it can be passed straight into a slot
 * parameter; the painter and string are resolved only when that slot is composed.
 */
internal val tocIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_list_alt),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_toc)
    )
}

/**
 * Shares its string resource with the icon's content description, so the visible label and the
 * spoken description stay the same.
 */
internal val tocLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_toc),
        style = CalnovoTheme.typography.menu1
    )
}

internal val textToolsIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_text_format),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_text_tools)
    )
}

internal val textToolsLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_text_tools),
        style = CalnovoTheme.typography.menu1
    )
}

internal val switchToTextIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_text),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_switch_to_text)
    )
}

internal val switchToTextLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_switch_to_text),
        style = CalnovoTheme.typography.menu1
    )
}
