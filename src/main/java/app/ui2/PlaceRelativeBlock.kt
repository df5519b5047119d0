/*
 * A placement callback that puts the child at the start corner, mirrored to the right edge in
 * right-to-left layouts.
 */
package app.ui2

import androidx.compose.ui.layout.Placeable

class PlaceRelativeBlock(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            placeable.placeRelative(0, 0)
        }
    }
}
