/*
 * Serializes and deserializes a LabelOverlay JSON object through Moshi. The constructor resolves
 * one delegate adapter per field type from the given Moshi, and fromJson and toJson pass id,
 * itemMediaAspectRatio, visibleItemCount and items through those delegates. The items list is
 * converted element by element by the adapter Moshi returns for LabelOverlayItem. All four keys
 * are required and non-null when reading, and all four are written on output in options order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.SizeDto

class AllerModuleDto_LabelOverlayJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.LabelOverlay>() {

    /**
     * Order matters: selectName returns 0 for id through 3 for items, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "itemMediaAspectRatio",
        "visibleItemCount",
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val sizeDtoAdapter: JsonAdapter<SizeDto> = moshi.adapter(
        SizeDto::class.java,
        emptySet(),
        "itemMediaAspectRatio",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "visibleItemCount",
    )

    /**
     * Built from a parameterized List type so Moshi resolves an adapter for the LabelOverlayItem
     * elements; an empty JSON array is accepted and yields an empty list.
     */
    private val listOfLabelOverlayItemAdapter: JsonAdapter<List<AllerModuleDto.LabelOverlay.LabelOverlayItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AllerModuleDto.LabelOverlay.LabelOverlayItem::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${
        "AllerModuleDto.LabelOverlay"
    })"

    /**
     * Null slots mark keys not yet seen. A JSON null for any key fails immediately with
     * unexpectedNull, while an absent key fails with missingProperty after the closing brace.
     * Given {"id":"x","visibleItemCount":0}, the first missing field checked is
     * itemMediaAspectRatio, so that name is reported; the count of 0 itself is accepted.
     */
    override fun fromJson(reader: JsonReader): AllerModuleDto.LabelOverlay {
        var id: String? = null
        var itemMediaAspectRatio: SizeDto? = null
        var visibleItemCount: Int? = null
        var items: List<AllerModuleDto.LabelOverlay.LabelOverlayItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> itemMediaAspectRatio = sizeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemMediaAspectRatio", "itemMediaAspectRatio", reader
                )

                2 -> visibleItemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "visibleItemCount", "visibleItemCount", reader
                )

                3 -> items = listOfLabelOverlayItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the unknown value as well as its name keeps the reader on the next
                    // key even when the value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllerModuleDto.LabelOverlay(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            itemMediaAspectRatio = itemMediaAspectRatio ?: throw Util.missingProperty(
                "itemMediaAspectRatio",
                "itemMediaAspectRatio",
                reader
            ),
            visibleItemCount = visibleItemCount ?: throw Util.missingProperty(
                    "visibleItemCount", "visibleItemCount", reader
            ),
            items = items ?: throw Util.missingProperty(
                "items",
                "items",
                reader
            ),
        )
    }

    /**
     * Throws on a null LabelOverlay, so callers needing null support wrap this adapter in
     * nullSafe(). All four fields are non-null, so every call writes all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: AllerModuleDto.LabelOverlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("itemMediaAspectRatio")
        sizeDtoAdapter.toJson(writer, value_.itemMediaAspectRatio)
        writer.name("visibleItemCount")
        intAdapter.toJson(writer, value_.visibleItemCount)
        writer.name("items")
        listOfLabelOverlayItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
