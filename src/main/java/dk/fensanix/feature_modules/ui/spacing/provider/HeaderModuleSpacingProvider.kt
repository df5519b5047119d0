/*
 * Sizes the gap below header modules, making it tighter when the header shows an icon.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.ui2.ResourceUtils

class HeaderModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {

    override fun getItemBottomSpacing(
        current: ModuleCellViewModel<ViewBinding>,
        previous: ModuleCellViewModel<ViewBinding>?,
        next: ModuleCellViewModel<ViewBinding>?
    ): Int {
        // Uses the same edge rule as the base class: no next item, or a following pagination
        // loader, gives the 86 dp bottom edge gap.
        return if (next != null && next.allerModule !is AllerModule.PaginationLoader) {
            // Otherwise the gap is 0 before end of page, else 8 dp with an icon and 11 dp without;
            // current must hold a Header or the cast throws.
            if (next.allerModule is AllerModule.EndOfPage) {
                0
            } else {
                (current.allerModule as AllerModule.Header).icon?.let { ResourceUtils.dpToPx(8) }
                    ?: ResourceUtils.dpToPx(11)
            }
        } else {
            BOTTOM_EDGE_SPACING
        }
    }
}
