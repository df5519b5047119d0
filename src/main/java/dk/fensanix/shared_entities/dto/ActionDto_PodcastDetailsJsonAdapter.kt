/*
 * Converts ActionDto.PodcastDetails to and from a JSON object holding two required strings, id and
 * url. fromJson accepts the keys in any order, drops unknown ones, and constructs the object only
 * after the closing brace. toJson writes id, then url.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for the nested class [ActionDto.PodcastDetails]
 */
class ActionDto_PodcastDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.PodcastDetails>() {
    /**
     * Index 0 is id and index 1 is url. Reordering this list without changing the when branches
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

    /**
     * One non-null string adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * 21 + 24 + 1 = 46 characters, the exact output length.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.PodcastDetails")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto.PodcastDetails {
        var id: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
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
        // A missing id is reported before a missing url, because named arguments are evaluated in
        // the order written.
        return ActionDto.PodcastDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.PodcastDetails?) {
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
