/*
 * Gives perspective modules a smaller fixed bottom gap of 25 dp instead of the default.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import dk.fensanix.feature_modules.ui.spacing.SpacingType
import app.ui2.ResourceUtils

class PerspectiveModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {
    override val bottomSpacing: Int = ResourceUtils.dpToPx(25)
}
