/*
 * Holds the ordered list of tiles shown together as one group page.
 */
package collection.model

data class CollectionTileGroupPage(
    val tiles: List<CollectionTile>,
)
