package collection.model

/**
 * Holds only tiles; grouping comes from the containing page.
 */
internal data class CollectionTileGroupPage(
    val tiles: List<CollectionTile>,
)
