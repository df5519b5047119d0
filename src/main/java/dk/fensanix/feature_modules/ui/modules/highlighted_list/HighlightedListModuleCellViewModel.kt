/*
 * Builds the cell for a highlighted-list module: a horizontal list of HighlightedListItemViewModel
 * rows, plus a title, subtitle and background coloured from the module's colors. The adapter and
 * spacing decoration are created once per cell view model, and the rows are submitted in init, so
 * each bindViews call only attaches them to the binding's RecyclerView and does not rebuild rows.
 * approximateHeight estimates the cell height from dimension resources; with a 200 px background,
 * a 160 px item width and a 40 px recycler offset it gives 200 + 160 / 0.8 (200) − 40 = 360 px.
 */
package dk.fensanix.feature_modules.ui.modules.highlighted_list

import android.view.View
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleHighlightedListBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import app.ui2.dpToPx
import app.ui2.getDimensionPixelSize as getDimenPixelSize
import app.ui2.replaceItemDecoration as setItemDecoration

class HighlightedListModuleCellViewModel (
        val module: AllerModule.HighlightedList
        ) : ModuleCellViewModel<ModuleHighlightedListBinding>(module) {
    override val layoutId = R.layout.module_highlighted_list

    override val bindingInitialization: KFunction1<View, ModuleHighlightedListBinding> =
        ModuleHighlightedListBinding::bind

    private val adapter = ContentListAdapter<AllerModule.HighlightedList.HighlightedListItem>(0)

    /**
     * Adds 11 dp between neighbouring items only; includeEdges = false leaves no spacing before
     * the first item or after the last.
     */
    private val itemDecoration = SpacingItemDecoration(0, horizontalSpacing = dpToPx(11),
            includeEdges = false)

    init {
        setItems(module.items)
    }

    override fun bindViews(binding: ModuleHighlightedListBinding) = with(binding) {
        // The same adapter instance is attached on every bind, so a fresh binding shows the rows
        // already submitted without resubmitting them.
        recyclerView.adapter = adapter
        recyclerView.setItemDecoration(itemDecoration, false)

        title.text = module.title
        title.setTextColor(module.colors)

        subtitle.text = module.subtitle
        subtitle.setTextColor(module.colors)

        background.setBackgroundColor(module.colors)
    }

    private fun setItems(items: List<AllerModule.HighlightedList.HighlightedListItem>) {
        // Creates one row view model per domain item, in the same order; an empty list submits an
        // empty list and shows no rows.
        val contentItems = items.map {
            HighlightedListItemViewModel(
                it,
                moduleParameters.get()
            )
        }
        adapter.submitList(contentItems)
    }

    // Item height is derived from the item width at a 0.8 width-to-height ratio
    override val approximateHeight: Int
        get() = getDimenPixelSize(R.dimen.highlighted_list_module_background_height) +
                getDimenPixelSize(R.dimen.highlighted_list_module_item_width).div(
                    0.8f
                ).roundToInt() -
                getDimenPixelSize(R.dimen.highlighted_list_module_recycler_offset)
}
