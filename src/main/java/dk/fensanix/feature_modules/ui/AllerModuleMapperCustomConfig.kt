/*
 * Holds optional layout settings for the module mapper, which reads only the title line limit.
 */
package dk.fensanix.feature_modules.ui

data class AllerModuleMapperCustomConfig(
    val contentGridItemTitleMaxLines: Int,
    val contentGridSpanCount: Int = DEFAULT_SPAN,
    val visibleItemsCount: Int? = null,
) {
    companion object {
        const val NO_SPAN = -1
        const val DEFAULT_SPAN = 2
    }
}
