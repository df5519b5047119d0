/*
 * Decides the vertical gaps above and below each module cell from the cell and its neighbours.
 * Subclasses override topSpacing, bottomSpacing or the getters per module kind, and the getters
 * read those properties by virtual dispatch.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.ui2.ResourceUtils

open class ModuleSpacingProvider(spacingType: SpacingType) {

    /**
     * Explore lists default to 30 dp between modules, and every other spacing type uses 35 dp.
     */
    private val defaultSpacing: Int = when (spacingType) {
        SpacingType.EXPLORE -> DEFAULT_EXPLORE_SPACING
        else -> DEFAULT_FRONT_SPACING
    }

    open val topSpacing: Int = 0
    open val bottomSpacing: Int = defaultSpacing

    open fun getItemTopSpacing(
        current: ModuleCellViewModel<ViewBinding>,
        previous: ModuleCellViewModel<ViewBinding>?,
        next: ModuleCellViewModel<ViewBinding>?
    ): Int {
        // The first item gets no top gap; every other item gets topSpacing, which is 0 unless
        // overridden.
        return if (previous == null) TOP_EDGE_SPACING else topSpacing
    }

    open fun getItemBottomSpacing(
        current: ModuleCellViewModel<ViewBinding>,
        previous: ModuleCellViewModel<ViewBinding>?,
        next: ModuleCellViewModel<ViewBinding>?
    ): Int {
        // A last item, or one followed by a pagination loader, gets the 86 dp edge gap; an item
        // before end of page gets none.
        return if (next != null && next.allerModule !is AllerModule.PaginationLoader) {
            if (next.allerModule is AllerModule.EndOfPage) {
                0
            } else {
                bottomSpacing
            }
        } else {
            BOTTOM_EDGE_SPACING
        }
    }

    companion object {
        val TOP_EDGE_SPACING = 0
        val DEFAULT_FRONT_SPACING = ResourceUtils.dpToPx(35)
        val DEFAULT_EXPLORE_SPACING = ResourceUtils.dpToPx(30)
        val BOTTOM_EDGE_SPACING = ResourceUtils.dpToPx(86)
    }
}
