/*
 * One labelled bucket of collection items within a history page's frames.
 */
package collection.model

data class TimeFrame(
    val label: String,
    val items: List<CollectionItem>,
)
