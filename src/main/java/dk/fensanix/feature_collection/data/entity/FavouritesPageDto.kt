/*
 * Holds the favourites page as a list of collection tiles.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouritesPageDto(
    val tiles: List<CollectionTileDto>
)
