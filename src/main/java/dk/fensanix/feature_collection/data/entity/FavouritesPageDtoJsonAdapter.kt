/*
 * Reads and writes FavouritesPageDto as a JSON object with a single "tiles" array, passing each
 * element to the Moshi adapter for CollectionTileDto. Parsing keeps the field in a nullable local
 * and ignores unknown keys. It checks that tiles is present only after the object closes.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FavouritesPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FavouritesPageDto>() {

    /**
     * Index 0 here is the "tiles" branch in fromJson, so adding names shifts the indexes the when
     * matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tiles")

    private val tilesAdapter: JsonAdapter<List<CollectionTileDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CollectionTileDto::class.java),
        emptySet(),
        "tiles"
    )

    override fun fromJson(reader: JsonReader): FavouritesPageDto {
        var tiles: List<CollectionTileDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for tiles throws here rather than producing an empty list,
                // and a repeated key overwrites the earlier value.
                0 -> tiles =
                    tilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles", "tiles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavouritesPageDto(
            tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavouritesPageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tiles")
        tilesAdapter.toJson(writer, value.tiles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FavouritesPageDto)"

}
