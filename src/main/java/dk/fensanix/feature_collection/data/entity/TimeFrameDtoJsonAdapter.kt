/*
 * Maps TimeFrameDto to and from a JSON object with a "label" string and an "items" array, whose
 * elements go through Moshi's adapter for CollectionItemDto. Keys can come in any order when
 * reading, and unknown ones are skipped. Writing always emits label before items.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TimeFrameDto]
 */
@Suppress("DEPRECATION")
class TimeFrameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeFrameDto>() {

    /**
     * selectName returns 0 for label and 1 for items, matching the when branches below.
     */
    private val options = JsonReader.Options.of("label", "items")

    private val labelAdapter = moshi.adapter<String>(String::class.java, emptySet(), "label"
    )

    private val itemsAdapter = moshi
        .adapter<List<CollectionItemDto>>(
            Types.newParameterizedType(List::class.java, CollectionItemDto::class.java),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): TimeFrameDto {
        var label: String? = null
        var items: List<CollectionItemDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label =
                    labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                // For example, {"items": null, "label": "x"} throws at this point with both names
                // set to items, before label is read.
                1 -> items =
                    itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeFrameDto(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * A null frame cannot be written directly. The message points to nullSafe(), which lets Moshi
     * write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: TimeFrameDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeFrameDto)"

}
