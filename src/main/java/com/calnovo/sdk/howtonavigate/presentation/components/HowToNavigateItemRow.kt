/*
 * Renders one entry of a how-to-navigate list: an icon beside a title and subtitle, with a divider
 * below, plus a preview of that entry under four reader color schemes. The row takes
 * already-resolved text and a Painter, so callers do the resource loading. Colors and text styles
 * are read from CalnovoTheme during composition, so the row takes on whichever theme encloses it.
 */
package com.calnovo.sdk.howtonavigate.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calnovo.sdk.R
import com.calnovo.styles.ReaderColors
import com.calnovo.styles.ReaderTheme
import com.calnovo.styles.CalnovoTheme
import com.calnovo.styles.dark
import com.calnovo.styles.gray
import com.calnovo.styles.light
import com.calnovo.styles.sepia

@Composable
fun HowToNavigateItemRow(
    title: String,
    subtitle: String,
    icon: Painter,
) {
    // Merging descendants folds the icon, title and subtitle into one semantics node, so
    // accessibility services announce the row as a single item; the empty lambda adds no
    // properties of its own.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription leaves the icon unannounced, so the spoken label of the
            // merged node comes from the title and subtitle text alone.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = CalnovoTheme.colors.onSurfaceMedium,
            )
            // The 4.dp gap separates the title from the subtitle, while the Row's 16.dp spacing
            // separates this whole column from the icon.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    4.dp,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = CalnovoTheme.typography.body1,
                )

                Text(
                    text = subtitle,
                    style = CalnovoTheme.typography.body2,
                )
            }
        }
        // The divider sits outside the padded Row and is inset only 12.dp on each side, so the
        // line reaches past the 24.dp edges of the icon and text.
        Divider(
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }
}

@Preview
@Composable
fun HowToNavigateItemPreview() {
    // Stacks four copies of the same row, one per ReaderColors scheme, each inside its own
    // Surface, so one preview compares all four themes.
    Column {
        ReaderTheme(ReaderColors.light) {
            Surface {
                HowToNavigateItemRow(
                    icon = painterResource(R.drawable.newsstand_ic_how_to_navigate_mag),
                    title = stringResource(R.string.newsstand_how_to_navigate_first_load),
                    subtitle = "First load only - 1 min",
                )
            }
        }
        ReaderTheme(ReaderColors.sepia) {
            Surface {
                HowToNavigateItemRow(
                    icon = painterResource(R.drawable.newsstand_ic_how_to_navigate_mag),
                    title = stringResource(R.string.newsstand_how_to_navigate_first_load),
                    subtitle = "First load only - 1 min",
                )
            }
        }
        ReaderTheme(ReaderColors.gray) {
            Surface {
                HowToNavigateItemRow(
                    icon = painterResource(R.drawable.newsstand_ic_how_to_navigate_mag),
                    title = stringResource(R.string.newsstand_how_to_navigate_first_load),
                    subtitle = "First load only - 1 min",
                )
            }
        }
        ReaderTheme(ReaderColors.dark) {
            Surface {
                HowToNavigateItemRow(
                    icon = painterResource(R.drawable.newsstand_ic_how_to_navigate_mag),
                    title = stringResource(R.string.newsstand_how_to_navigate_first_load),
                    subtitle = "First load only - 1 min",
                )
            }
        }
    }
}
