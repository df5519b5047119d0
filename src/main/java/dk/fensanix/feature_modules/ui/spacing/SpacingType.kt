/*
 * Selects which page's spacing rules, explore or search, the providers apply.
 */
package dk.fensanix.feature_modules.ui.spacing

enum class SpacingType {
    EXPLORE, SEARCH
}
