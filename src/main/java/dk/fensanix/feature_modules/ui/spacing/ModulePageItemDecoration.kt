/*
 * Sets the top and bottom offsets of each module-page row by asking the spacing provider for that
 * cell type, given the row and its neighbours. The caller must keep items in step with the
 * adapter's contents.
 */
package dk.fensanix.feature_modules.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel

class ModulePageItemDecoration(spacingType: SpacingType) : RecyclerView.ItemDecoration() {

    var items: List<ModuleCellViewModel<ViewBinding>> = emptyList()
    private val spacingMapper = ModuleSpacingProviderMapper(spacingType)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A position with no matching item, including NO_POSITION (-1) for a view being removed,
        // leaves the offsets unchanged. For the first and last rows, the missing neighbour is
        // passed as null.
        items.getOrNull(position)?.also { item ->
            val previousItem = items.getOrNull(position - 1)
            val nextItem = items.getOrNull(position + 1)
            spacingMapper.getSpacingProvider(item).also {
                outRect.top = it.getItemTopSpacing(item, previousItem, nextItem)
                outRect.bottom = it.getItemBottomSpacing(item, previousItem, nextItem)
            }
        }
    }
}
