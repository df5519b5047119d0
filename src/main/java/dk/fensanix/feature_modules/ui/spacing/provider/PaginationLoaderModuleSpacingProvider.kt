/*
 * Keeps the plain bottom gap below pagination loader modules, whatever their neighbours are.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.spacing.SpacingType

class PaginationLoaderModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {
    override fun getItemBottomSpacing(
        current: ModuleCellViewModel<ViewBinding>,
        previous: ModuleCellViewModel<ViewBinding>?,
        next: ModuleCellViewModel<ViewBinding>?
    ): Int {
        // Even as the last item it gets the default 35 or 30 dp rather than the 86 dp edge gap.
        return bottomSpacing
    }
}
