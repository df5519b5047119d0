/*
 * Turns screen size into left and right padding for the content area. getContentArea converts
 * screen width and height from dp to truncated pixels with the current density, adds the maximum
 * content width in pixels, and builds a ContentArea; calculateContentAreaPadding turns its pixel
 * start and end padding back into dp.
 */
package app.ui2

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.resources18.DimensionIds
import app.ui3.ContentArea

@Composable
fun calculateContentAreaPadding(): PaddingValues
{
    val configuration = LocalConfiguration.current
    val contentArea = getContentArea(configuration)
    val density = LocalDensity.current
    // toDp divides pixels by density: 84 px at density 2.0 is 42 dp.
    val start = with(density) { contentArea.startPadding.toDp() }
    val end = with(density) { contentArea.endPadding.toDp() }
    return PaddingValues(start = start, end = end)
}

@Composable
@Stable
fun getContentArea(configuration: Configuration): ContentArea
{
    val density = LocalDensity.current
    val deviceHeightInPx = with(density) { configuration.screenHeightDp.dp.toPx() }.toInt()
    val deviceWidthInPx = with(density) { configuration.screenWidthDp.dp.toPx() }.toInt()
    val maxContentWidthInPx = with(density) { dimensionResource(DimensionIds.content_area_max_width).toPx() }.toInt()
    return ContentArea(deviceWidthInPx, deviceHeightInPx, maxContentWidthInPx)
}
