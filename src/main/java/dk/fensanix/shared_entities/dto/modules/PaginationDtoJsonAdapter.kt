/*
 * Converts PaginationDto to and from a JSON object whose only recognised key is "nextPageUrl".
 * fromJson reads that key through a nullable string adapter and ignores every other key. toJson
 * always writes the single name followed by the value.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("nextPageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextPageUrl")

    /**
     * The capacity is 35: 21 prefix characters, 13 for the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaginationDto")
        append(')')
    }

    /**
     * No field is required, so both {} and {"nextPageUrl":null} produce PaginationDto(nextPageUrl
     * = null) without any error.
     */
    override fun fromJson(reader: JsonReader): PaginationDto {
        var nextPageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return PaginationDto(nextPageUrl = nextPageUrl)
    }

    override fun toJson(writer: JsonWriter, `value`: PaginationDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPageUrl")
        nullableStringAdapter.toJson(writer, `value`.nextPageUrl)
        writer.endObject()
    }
}
