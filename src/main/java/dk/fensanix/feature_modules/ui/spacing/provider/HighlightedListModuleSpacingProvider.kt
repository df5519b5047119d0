/*
 * Gives highlighted list modules a larger fixed bottom gap of 43 dp instead of the default.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import dk.fensanix.feature_modules.ui.spacing.SpacingType
import app.ui2.ResourceUtils

class HighlightedListModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {
    override val bottomSpacing: Int = ResourceUtils.dpToPx(43)
}
