/*
 * Holds one season's name and the items listed under it.
 */
package app.binding2

data class Season(
    val name: String,
    val items: List<BindingFactoryProvider>
)
