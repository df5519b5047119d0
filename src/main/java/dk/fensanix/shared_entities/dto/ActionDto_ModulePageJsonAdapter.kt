/*
 * Maps ActionDto.ModulePage to and from a JSON object with an optional title and a required url.
 * Two string adapters from the same Moshi instance split the work. The nullable one lets title be
 * null or missing. The non-null one makes fromJson throw on a null url, and a missing url throws
 * once the object closes. toJson hands a null title to the nullable adapter instead of skipping
 * it.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ActionDto_ModulePageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionDto.ModulePage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    /**
     * 42 is the exact output length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.ModulePage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto.ModulePage {
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check here. A JSON null and an absent title both leave it null,
                // and the constructor receives it unchanged.
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionDto.ModulePage(
            title = title,
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.ModulePage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
