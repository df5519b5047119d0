/*
 * Defines the pagination loader module cell, which inflates the loader layout, binds it through
 * the generated binding, reports a zero approximate height and can grow its root to wrap its
 * content once bound.
 */
package dk.fensanix.feature_modules.ui.modules.pagination_loader

import android.view.View
import android.view.ViewGroup
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModulePaginationLoaderBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1

class PaginationLoaderCellViewModel : ModuleCellViewModel<ModulePaginationLoaderBinding>(
    AllerModule.PaginationLoader
) {

    override val layoutId: Int = R.layout.module_pagination_loader

    override val bindingInitialization: KFunction1<View, ModulePaginationLoaderBinding> =
        ModulePaginationLoaderBinding::bind

    override fun bindViews(binding: ModulePaginationLoaderBinding) {

    }

    override val approximateHeight: Int get() {
        return 0
    }

    fun show() {
        // Does nothing while binding is null, for example before the cell's view has been bound.
        binding?.root?.let { root ->
            val layoutParams = root.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning layoutParams makes the view request a new layout, so the WRAP_CONTENT
            // height takes effect.
            root.layoutParams = layoutParams
        }
    }
}
