/*
 * Computes vertical offsets for RecyclerView children from an items list that must match the
 * adapter by position. Article content items get zero top spacing and a bottom spacing from a
 * priority strategy looked up by class name. Module cell bridge items get top and bottom spacing
 * from a provider chosen for their cell, given the neighbouring cells. onDraw calls getItemOffsets
 * again to find where a module cell's spacing begins, then paints the background from there to the
 * list's bottom.
 */
package spacing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.article.content.ArticleContentItem
import app.decor.BindingItem
import dk.fensanix.feature_modules.ui.modules.ModuleCellBridgeItemView
import dk.fensanix.feature_modules.ui.spacing.ModuleSpacingProviderMapper
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import app.priority.PriorityStrategy
import app.resources18.ColorIds
import app.ui2.ResourceUtils

/**
 * A decoration that applies spacing rules directly on the items in a list.
 */
class ModuleSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Positions outside this list, including NO_POSITION (-1) for a view being removed, resolve to
     * null and leave outRect unchanged.
     */
    var items: List<BindingItem<*, *>> = emptyList()

    /**
     * The colour is resolved once, when the decoration is built, from the app background colour
     * through ResourceUtils.context.
     */
    private val paint = Paint().apply { color = ResourceUtils.context.getColor(ColorIds.background) }
    /**
     * Scratch rect reused by onDraw so no Rect is allocated on each frame.
     */
    private val itemRect = Rect()

    private val spacingMapper = ModuleSpacingProviderMapper(SpacingType.EXPLORE)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        val current = items.getOrNull(adapterPosition)
        // getOrNull makes neighbours null at the list edges, e.g. position 0 has no previous item
        // and the last position has no next.
        val previous = items.getOrNull(adapterPosition - 1)
        val next = items.getOrNull(adapterPosition + 1)
        if (current is ArticleContentItem<*>) {
            // Classes not in the registry fall back to a plain PriorityStrategy, which compares
            // this item with the next one.
            val strategy = ModuleDecorationRegistry.cellProviders[current::class.qualifiedName] ?: PriorityStrategy()
            outRect.top = 0
            outRect.bottom = strategy.comparePriority(current, next)
        }

        when (current) {
            is ModuleCellBridgeItemView -> {
                val previousCell = (previous as? ModuleCellBridgeItemView)?.cell

                val nextCell = (next as? ModuleCellBridgeItemView)?.cell

                val spacingProvider = spacingMapper.getSpacingProvider(current.cell)

                // A cell only counts as previous if the item above is also a bridge item, so a
                // list start or a different item type above gives the fixed 35 dp top.
                outRect.top = previousCell?.let {
                    spacingProvider.getItemTopSpacing(current.cell, previousCell, nextCell)
                } ?: ResourceUtils.dpToPx(35) // Top of list

                // Bottom spacing is always asked of the provider, with null neighbours passed
                // through at the edges.
                outRect.bottom = spacingProvider.getItemBottomSpacing(
                    current.cell, previousCell, nextCell
                )
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Fill entire background when there are modules
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Children are walked in attached order, and their adapter positions index the same
            // items list used for offsets.
            val adapterPosition = parent.getChildAdapterPosition(child)
            val holder = items.getOrNull(adapterPosition)
            if (holder is ModuleCellBridgeItemView) {
                itemRect.setEmpty()
                // Get the offset of this item
                getItemOffsets(itemRect, child, parent, state)

                // Moving up by the top offset starts the fill where the cell's spacing begins,
                // e.g. a child at top 200 with a 40 px top offset fills from 40.
                val top = child.top - itemRect.top
                c.drawRect(
                    0f,
                    top.toFloat(),
                    parent.width.toFloat(),
                    parent.bottom.toFloat(),
                    paint,
                )
                // Only the first module cell found is painted, since its single rect already
                // reaches the parent's bottom.
                return
            }
        }
    }
}
