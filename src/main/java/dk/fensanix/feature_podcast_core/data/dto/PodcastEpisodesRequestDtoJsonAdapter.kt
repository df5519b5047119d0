/*
 * Converts PodcastEpisodesRequestDto to and from a JSON object with a single "ids" array of
 * strings. Reading walks the object's names and hands the array to a list adapter fetched once
 * from the Moshi instance. Any other names are skipped. The DTO is built only after the object is
 * closed and ids was seen. Writing emits the same single property.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastEpisodesRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastEpisodesRequestDto>() {
    /**
     * The position of "ids" here is the index 0 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids")
    private val idsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "ids"
    )

    override fun fromJson(reader: JsonReader): PodcastEpisodesRequestDto {
        reader.beginObject()
        var ids: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val set = idsAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because ids is non-null.
                    if (set == null) {
                        throw Util.unexpectedNull("ids", "ids", reader)
                    } else {
                        ids = set
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so both name and value are
                    // skipped. For example, {"ids":["a"],"x":1} yields ids [a].
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A repeated "ids" key overwrites the earlier one. An object without it, such as {}, fails
        // here with a missing-property error.
        return if (ids == null) {
            throw Util.missingProperty("ids", "ids", reader)
        } else {
            PodcastEpisodesRequestDto(
                ids = ids,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastEpisodesRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ids")
            this.idsAdapter.toJson(writer, value.ids)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastEpisodesRequestDto)"
    }
}
