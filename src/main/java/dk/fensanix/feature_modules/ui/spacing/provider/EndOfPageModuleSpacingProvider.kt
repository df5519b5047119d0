/*
 * Removes all space below end-of-page modules, whatever comes after them.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.spacing.SpacingType

class EndOfPageModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {

    override fun getItemBottomSpacing(
        current: ModuleCellViewModel<ViewBinding>,
        previous: ModuleCellViewModel<ViewBinding>?,
        next: ModuleCellViewModel<ViewBinding>?
    ): Int {
        // Returns 0 even when there is no next item, so the 86 dp bottom edge gap is never added.
        return 0
    }
}
