/*
 * A composable Modifier extension, reached through instance, that appends a layout step widening
 * its content by the current content-area padding through PaddedMeasure.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration

class IgnoreContentAreaPaddingModifier {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        val contentArea = getContentArea(LocalConfiguration.current)
        // Keyed on contentArea, so a new PaddedMeasure is built only when a configuration change
        // yields an unequal area.
        val measure = remember(contentArea) {
            PaddedMeasure(contentArea)
        }
        return this
            .then(
                Modifier.layout(measure)
            )
    }

    companion object {

        val instance = IgnoreContentAreaPaddingModifier()
    }
}
