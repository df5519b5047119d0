/*
 * Converts a HighlightedList between JSON objects and its Kotlin value using Moshi's streaming
 * reader and writer. The constructor asks the supplied Moshi for one delegate adapter per field
 * type, and both fromJson and toJson route each field through those delegates. The items list is
 * handled element by element by whatever adapter Moshi holds for HighlightedListItem, the type the
 * item adapter in this package converts. All five keys are required and non-null when reading, and
 * all five are written back in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.LayerColorsDto

class AllerModuleDto_HighlightedListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.HighlightedList>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so inserting or
     * reordering a name means renumbering the when branches to match; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "colors",
        "items"
    )

    /**
     * One String delegate serves id, title and subtitle; the final argument only labels the lookup
     * for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(
        LayerColorsDto::class.java,
        emptySet(),
        "colors",
    )

    /**
     * Types.newParameterizedType builds the runtime type List<HighlightedListItem> so Moshi can
     * supply an adapter for the element type rather than for a raw List.
     */
    private val listOfHighlightedListItemAdapter: JsonAdapter<List<AllerModuleDto.HighlightedList.HighlightedListItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AllerModuleDto.HighlightedList.HighlightedListItem::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${
        "AllerModuleDto.HighlightedList"
    })"

    /**
     * Fields start as null so that, after the loop, null means the key never appeared. Keys may
     * come in any order, and a repeated key overwrites the earlier value. A JSON null for any key
     * throws at once via unexpectedNull, while an absent key throws missingProperty only after the
     * whole object is read; for example, {"id":"a","title":"t"} fails on subtitle, the first
     * absent field checked.
     */
    override fun fromJson(reader: JsonReader): AllerModuleDto.HighlightedList {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var colors: LayerColorsDto? = null
        var items: List<AllerModuleDto.HighlightedList.HighlightedListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle", "subtitle", reader
                )

                3 -> colors = layerColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "colors", "colors", reader
                )

                4 -> items = listOfHighlightedListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value skips the whole unknown entry,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // adapter called this one.
        reader.endObject()
        return AllerModuleDto.HighlightedList(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            subtitle = subtitle ?: throw Util.missingProperty(
                "subtitle",
                "subtitle",
                reader
            ),
            colors = colors ?: throw Util.missingProperty(
                "colors",
                "colors",
                reader
            ),
            items = items ?: throw Util.missingProperty(
                "items",
                "items",
                reader
            ),
        )
    }

    /**
     * Accepts only a non-null value; an adapter wrapped with nullSafe() writes a JSON null instead
     * of reaching the exception below. Keys are written in options order, and each value goes
     * through the same delegate used for reading, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: AllerModuleDto.HighlightedList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("colors")
        layerColorsDtoAdapter.toJson(writer, value_.colors)
        writer.name("items")
        listOfHighlightedListItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
