/*
 * Builds the favourites page with one tile per DTO, copying id, title and item count and
 * unwrapping colors and icon, while a null action stays null. Tiles have no per-item error
 * catching, so one failing tile fails the whole mapping.
 */
package collection

import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import collection.model.CollectionTile
import collection.model.CollectionTileGroupPage

object FavouritesPageMapper : (FavouritesPageDto) -> CollectionTileGroupPage {
    override fun invoke(dto: FavouritesPageDto): CollectionTileGroupPage = CollectionTileGroupPage(
        tiles = dto.tiles.map { tileDto ->
            CollectionTile(
                id = tileDto.id,
                title = tileDto.title,
                colors = tileDto.colors.unwrap(),
                icon = tileDto.icon.unwrap(),
                action = tileDto.action?.unwrap(),
                itemCount = tileDto.itemCount,
            )
        },
    )
}
