package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R

/**
 * The content description is looked up inside the lambda at composition time, so it follows the
 * current locale and configuration, not the one at creation.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(id = R.string.a11y_back_button_search)
    )
}

internal val howToIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_info_outline),
        contentDescription = stringResource(id = R.string.title_activity_howto)
    )
}
