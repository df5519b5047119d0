/*
 * A placement callback that puts the measured child at (0, 0) in absolute coordinates, not
 * mirrored for right-to-left layouts.
 */
package app.ui2

import androidx.compose.ui.layout.Placeable

class PlaceBlock(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            placeable.place(0, 0)
        }
    }
}
