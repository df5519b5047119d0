/*
 * Renders HowToNavigateItemRow with fixed sample text and the bookmark icon so the row can be
 * previewed alone.
 */
package com.calnovo.sdk.howtonavigate.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.calnovo.sdk.R

@CalnovoPreview
@Composable
private fun HowToNavigateItemRow_Preview() {
    HowToNavigateItemRow(
        title = "Title",
        description = "Subtitle",
        icon = painterResource(R.drawable.ic_how_to_nav_bookmarks)
    )
}
