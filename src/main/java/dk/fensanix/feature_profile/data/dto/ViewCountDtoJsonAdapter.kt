/*
 * Reads and writes ViewCountDto as a JSON object with the keys viewCount and icon, both mandatory.
 * fromJson rejects an explicit null as it reads each key and rejects a missing key after the
 * object closes, so either fault raises an error instead of producing a partial DTO. Unknown keys
 * are skipped.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.IconDto

class ViewCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewCountDto>() {

    private val options = JsonReader.Options.of("viewCount", "icon")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")
    private val iconDtoAdapter = moshi.adapter<IconDto>(IconDto::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ViewCountDto {
        reader.beginObject()

        var count: Int? = null
        var icon: IconDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report the Kotlin name count alongside the JSON key viewCount, because
                // the two differ.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count", "viewCount", reader
                )
                1 -> icon = iconDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both checks run after endObject, so an object such as {"viewCount":3} is fully consumed
        // before the missing icon is reported.
        return ViewCountDto(
            count = count ?: throw Util.missingProperty("count", "viewCount", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewCountDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("viewCount")
        intAdapter.toJson(writer, value.count)
        writer.name("icon")
        iconDtoAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 20 for GeneratedJsonAdapter, 12 for ViewCountDto and two
     * parentheses.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(ViewCountDto)")
    }
}
