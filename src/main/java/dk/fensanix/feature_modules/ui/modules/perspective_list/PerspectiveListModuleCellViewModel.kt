/*
 * Shows a perspective list module as a list of PerspectiveListItemViewModel entries. They are
 * built once, at construction, and submitted to an adapter owned by this cell. bindViews only
 * attaches that adapter and a spacing decoration to the RecyclerView.
 */
package dk.fensanix.feature_modules.ui.modules.perspective_list

import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import app.ui2.ResourceUtils
import app.ui2.replaceItemDecoration as addDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModulePerspectiveListBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule

class PerspectiveListModuleCellViewModel(module: AllerModule.PerspectiveList) :
    ModuleCellViewModel<ModulePerspectiveListBinding>(module) {

    private val itemDecoration = SpacingItemDecoration(
        0,
        ResourceUtils.dimenPixels(R.dimen.horizontal_list_item_spacing),
        false
    )

    override val layoutId = R.layout.module_perspective_list

    /**
     * Declared above the init block so it exists when setItems runs, since Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    private val adapter = ContentListAdapter<AllerModule.PerspectiveList.PerspectiveListItem>(0)

    override val bindingInitialization = ModulePerspectiveListBinding::bind

    override fun bindViews(binding: ModulePerspectiveListBinding) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDecoration(itemDecoration, replace = false)
    }

    init {
        setItems(module.items)
    }

    private fun setItems(items: List<AllerModule.PerspectiveList.PerspectiveListItem>) {
        adapter.submitList(
            items.map {
                PerspectiveListItemViewModel(
                    it,
                    moduleParameters.get()
                )
            }
        )
    }

    override val approximateHeight: Int get() {
        val margin = ResourceUtils.dpToPixels(30)
        // An item width of 300 px with 30 dp at density 2 (60 px) gives 300 / 0.8333… ≈ 360, plus
        // 60, about 420 px.
        return (ResourceUtils.dimenPixels(R.dimen.perspective_list_item_width) / 0.8333333333333334 + margin).toInt()
    }
}
