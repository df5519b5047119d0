/*
 * Converts ActionDto.MagazineSeries to and from a JSON object with two required string keys, id
 * and url. fromJson reads each key into a local as the reader streams past it and skips any other
 * key. It builds the object only once the closing brace has been read. toJson writes both keys
 * back in the same order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for the nested class [ActionDto.MagazineSeries]
 */
class ActionDto_MagazineSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.MagazineSeries>() {
    /**
     * Positions here are what selectName returns, so index 0 must stay id and index 1 must stay
     * url to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * The capacity is the exact length of the result: 21 for the prefix, 24 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.MagazineSeries")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto.MagazineSeries {
        var id: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key appears twice, its last value wins. An explicit JSON null throws at
                // once instead of waiting for the end of the object.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionDto.MagazineSeries(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.MagazineSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
