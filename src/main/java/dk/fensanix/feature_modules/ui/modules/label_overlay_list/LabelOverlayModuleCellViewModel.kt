/*
 * Lays out a horizontal list of label-overlay cards. One card size is computed when the view model
 * is built, from the screen width, spacing, visible count and aspect ratio. Each bind attaches the
 * reused adapter and spacing decoration and submits one LabelOverlayItemViewModel per item, all
 * sharing that size. That media height is also reported as the cell's approximate height.
 */
package dk.fensanix.feature_modules.ui.modules.label_overlay_list

import android.view.View
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleLabelOverlayBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import app.ui2.RecyclerUtils as RecyclerViewUtils
import app.ui2.ResourceUtils

class LabelOverlayModuleCellViewModel(
    private val module: AllerModule.LabelOverlay,
    private val screenWidth: Int
) : ModuleCellViewModel<ModuleLabelOverlayBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleLabelOverlayBinding> = ModuleLabelOverlayBinding::bind
    override val layoutId: Int = R.layout.module_label_overlay

    private val itemSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.horizontal_list_item_spacing)
    /**
     * This must stay below itemSpacing. Property initializers run in declaration order, and
     * calculateItemSize reads itemSpacing, which would still be 0 if it were declared later.
     */
    private val itemSize: Size = calculateItemSize()

    private val adapter: ContentListAdapter<AllerModule.LabelOverlay.LabelOverlayItem> =
        ContentListAdapter(0)
    private val itemDecoration: SpacingItemDecoration =
        SpacingItemDecoration(0, itemSpacing, false)

    override fun bindViews(binding: ModuleLabelOverlayBinding) {
        binding.recyclerView.adapter = adapter
        RecyclerViewUtils.setItemDecoration(binding.recyclerView, itemDecoration, false)
        setItems(module.items, itemSize)
    }

    private fun calculateItemSize(): Size {
        val horizontalPeekSize =
            ResourceUtils.getDimensionPixelSize(R.dimen.horizontal_item_peek_small)
        val extraSpacing = ResourceUtils.getDimensionFloat(R.dimen.module_horizontal_spacing)
        // This is Float arithmetic because extraSpacing is a Float, and visibleItemCount must be
        // above zero. Example: screen 1080, peek 60, extra 40, 2 visible items and spacing 20 give
        // (1080-60-40-40)/2 = 470 wide. An aspect ratio of 1.5 then gives 313 high.
        val width =
            (((screenWidth - horizontalPeekSize - extraSpacing) - (module.visibleItemCount * itemSpacing)) / module.visibleItemCount).roundToInt()
        val height = (width / module.itemMediaAspectRatio.aspectRatio).roundToInt()
        return Size(width, height)
    }

    private fun setItems(items: List<AllerModule.LabelOverlay.LabelOverlayItem>, itemSize: Size) {
        // Item view models are rebuilt on every bind and read moduleParameters at that moment.
        adapter.submitList(items.map { item ->
            LabelOverlayItemViewModel(item, itemSize, moduleParameters.get())
        })
    }

    override val approximateHeight: Int
        get() = itemSize.height
}
