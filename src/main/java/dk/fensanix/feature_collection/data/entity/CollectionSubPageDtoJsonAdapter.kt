/*
 * Reads and writes CollectionSubPageDto as an object with one required key, "items", whose list is
 * converted element by element through Moshi's adapter for CollectionItemDto. All other keys are
 * skipped.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CollectionSubPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionSubPageDto>() {
    /**
     * "items" is the only name, so selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val itemsAdapter: JsonAdapter<List<CollectionItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemDto::class.java), setOf(),
            "items")

    /**
     * For example, {"items": []} yields an empty list, {"items": null} throws unexpectedNull
     * inside the loop, and {} throws missingProperty after endObject.
     */
    public override fun fromJson(reader: JsonReader): CollectionSubPageDto {
        var result: CollectionSubPageDto? = null
        reader.beginObject()
        var items: List<CollectionItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        result = CollectionSubPageDto(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
        return result
    }

    /**
     * A null argument throws instead of writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectionSubPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 42 equals 21 for "GeneratedJsonAdapter(", plus 20 for "CollectionSubPageDto", plus 1 for
     * ")".
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CollectionSubPageDto").append(')')
        }
}
