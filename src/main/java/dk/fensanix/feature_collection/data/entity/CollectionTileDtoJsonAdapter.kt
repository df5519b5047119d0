/*
 * Converts one JSON object to and from CollectionTileDto. The constructor obtains a delegate
 * adapter from Moshi for each value type, and those delegates are shared by every read and write.
 * fromJson gathers recognised keys into nullable local variables in a single pass and skips all
 * others. It then constructs the tile, requiring every field except action. toJson writes all six
 * keys in declaration order.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto

public class CollectionTileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionTileDto>() {
    /**
     * Each name's position is the branch number in fromJson, from "id" as 0 to "itemCount" as 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "colors", "icon", "action",
            "itemCount")

    /**
     * Used for both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val colorsAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(LayerColorsDto::class.java, setOf(),
            "colors")
    private val iconAdapter: JsonAdapter<IconDto> = moshi.adapter(IconDto::class.java, setOf(), "icon")
    private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, setOf(), "action")
    /**
     * Int::class.java is Kotlin's primitive int class, so this delegate reads a plain JSON number;
     * the reader fails on a value that cannot be represented exactly as an int, such as 2.5.
     */
    private val itemCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "itemCount")

    /**
     * itemCount is held as Int? so that absence can be told apart from zero: a JSON 0 sets it to 0
     * and passes, while a missing key leaves it null and throws below.
     */
    public override fun fromJson(reader: JsonReader): CollectionTileDto {
        var result: CollectionTileDto? = null
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var colors: LayerColorsDto? = null
        var icon: IconDto? = null
        var action: ActionDto? = null
        var itemCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> colors = colorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors",
                        reader)
                3 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                // action is the only optional field; a JSON null or a missing key both leave it
                // null.
                4 -> action = actionAdapter.fromJson(reader)
                5 -> itemCount = itemCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount", "itemCount",
                        reader)
            }
        }
        reader.endObject()
        // Checks run in the order id, title, colors, icon, itemCount, and the first missing field
        // is the one reported.
        result = CollectionTileDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                action = action,
                itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader)
        )
        return result
    }

    /**
     * A null tile is rejected; nullSafe() is needed to write an optional tile.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectionTileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("colors")
        colorsAdapter.toJson(writer, value_.colors)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("itemCount")
        itemCountAdapter.toJson(writer, value_.itemCount)
        writer.endObject()
    }

    /**
     * 39 equals 21 for "GeneratedJsonAdapter(", plus 17 for "CollectionTileDto", plus 1 for ")".
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CollectionTileDto").append(')')
        }
}
