package app.collection.tiles

/**
 * How CollectionItemMapper maps collection items: as general tiles or as filtered list rows.
 */
enum class ItemViewType {
    GENERAL,
    FILTERED
}
