/*
 * Shows a Categories module as a spaced list. At construction each item is wrapped in a
 * CategoriesItemViewModel and the list is submitted once to the cell's own adapter. Each bind then
 * attaches that same adapter and a 15dp spacing decoration to the root view.
 */
package dk.fensanix.feature_modules.ui.modules.categories

import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleCategoriesBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.ui2.replaceItemDecoration as addDecoration
import app.ui2.dpToPx

class CategoriesModuleCellViewModel(module: AllerModule.Categories) : ModuleCellViewModel<ModuleCategoriesBinding>(module) {

    override val bindingInitialization = ModuleCategoriesBinding::bind
    override val layoutId = R.layout.module_categories

    /**
     * The adapter and decoration are fields, so every rebind reuses the same instances instead of
     * rebuilding the list.
     */
    private val adapter = ContentListAdapter<AllerModule.Categories.CategoriesItem>(0)
    private val itemDecoration =
        SpacingItemDecoration(15.dpToPx, 15.dpToPx, includeEdges = false)

    init {
        // moduleParameters.get() is called once per item here during construction, not at bind
        // time.
        adapter.submitList(module.items.map { CategoriesItemViewModel(it, moduleParameters.get()) })
    }

    override fun bindViews(binding: ModuleCategoriesBinding) = with(binding) {
        root.adapter = adapter
        root.addDecoration(itemDecoration, false)
    }
    
    override val approximateHeight: Int
        get() = 0

}
