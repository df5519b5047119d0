/*
 * Gives banner modules a fixed 35 dp bottom gap in place of the default spacing.
 */
package dk.fensanix.feature_modules.ui.spacing.provider

import dk.fensanix.feature_modules.ui.spacing.SpacingType
import app.ui2.ResourceUtils

class BannerModuleSpacingProvider(spacingType: SpacingType) :
    ModuleSpacingProvider(spacingType) {
    override val bottomSpacing: Int = ResourceUtils.dpToPx(35)
}
