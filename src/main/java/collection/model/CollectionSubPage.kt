/*
 * Wraps a list of collection items for a sub-page, with no logic or validation.
 */
package collection.model

data class CollectionSubPage(
    val items: List<CollectionItem>,
)
