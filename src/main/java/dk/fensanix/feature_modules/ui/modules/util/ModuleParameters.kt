/*
 * Holds a module's id and type string for analytics events.
 */
package dk.fensanix.feature_modules.ui.modules.util

class ModuleParameters(
    val moduleId: String,
    val moduleType: String,
)
