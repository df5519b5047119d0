/*
 * Reads and writes PodcastCarPageDto JSON through Moshi. The single items field is required and is
 * read by a list adapter built for PodcastCarDto elements. Unknown names are skipped.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastCarPageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastCarPageDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized List type makes Moshi read each element with the PodcastCarDto adapter.
     */
    private val listAdapter: JsonAdapter<List<PodcastCarDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, PodcastCarDto::class.java
        ), emptySet(), "items")

    override fun fromJson(reader: JsonReader): PodcastCarPageDto {
        var items: List<PodcastCarDto>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "items": null fails here at once, while an empty array is accepted.
                0 -> {
                    items = listAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For example, {"other":1} passes the loop by skipping other, then fails here because
        // items never appeared.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }

        return PodcastCarPageDto(
            items
        )
    }

    /**
     * A null value_ throws, so nullSafe() is needed to write null pages.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastCarPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("items")
        listAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastCarPageDto)"
    }
}
