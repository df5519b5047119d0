/*
 * Spaces module cells in a RecyclerView by asking the explore spacing provider about each cell and
 * its neighbours. items must always hold the adapter's current list, because adapter positions are
 * looked up in it.
 */
package app.collection.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResourceUtils
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import dk.fensanix.feature_modules.ui.spacing.ModuleSpacingProviderMapper
import dk.fensanix.feature_modules.ui.spacing.SpacingType

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    val spacingMapper = ModuleSpacingProviderMapper(SpacingType.EXPLORE)
    var items: List<Any?> = emptyList()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // getOrNull turns an unknown position, such as -1 for a view that has no adapter position,
        // into null, and such views get no offsets.
        val item = items.getOrNull(childAdapterPosition)
        val previousItem = items.getOrNull(childAdapterPosition - 1)
        val nextItem = items.getOrNull(childAdapterPosition + 1)

        if (item is ModuleCellBridgeItemView) {
            val previousCell = previousItem.let { (it as? ModuleCellBridgeItemView)?.cell }
            val nextCell = nextItem.let { (it as? ModuleCellBridgeItemView)?.cell }
            val spacingProvider = spacingMapper.getSpacingProvider(item.cell)
            // With no module cell before it, as at position 0, the top offset is a fixed 35dp.
            // With no module cell after it, the bottom offset is 0.
            outRect.top = previousCell?.let {
                spacingProvider.getItemTopSpacing(
                    item.cell,
                    previousCell,
                    nextCell
                )
            } ?: ResourceUtils.dpToPx(35)
            outRect.bottom = nextCell?.let {
                spacingProvider.getItemBottomSpacing(item.cell, previousCell, nextCell)
            } ?: 0
        }
    }
}
