/*
 * Reads and writes ActionDto.ManageDevices as a JSON object whose only known key is url, a
 * required string. fromJson skips every other key and fails if url is null or never appears.
 * toJson writes url alone.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for the nested class [ActionDto.ManageDevices]
 */
class ActionDto_ManageDevicesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionDto.ManageDevices>() {
    /**
     * This table has one entry, so selectName yields 0 for url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun toString(): String = buildString(capacity = 45) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.ManageDevices")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto.ManageDevices {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails immediately, and the error names both the property and the
                // JSON key.
                0 -> url = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so url is checked for absence once the whole object has
        // been consumed.
        return ActionDto.ManageDevices(url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.ManageDevices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
