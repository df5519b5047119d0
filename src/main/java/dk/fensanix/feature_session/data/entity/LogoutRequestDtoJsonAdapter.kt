/*
 * Moshi adapter mapping LogoutRequestDto to and from a one-field JSON object. fromJson scans
 * names, keeping the last refreshToken value and skipping others, then builds the DTO after
 * endObject; toJson writes the single field back.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequestDto>() {

    /**
     * selectName returns 0 for refreshToken and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("refreshToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(LogoutRequestDto)"

    override fun fromJson(reader: JsonReader): LogoutRequestDto {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null throws JsonDataException here; a repeated key simply overwrites
                    // the earlier value.
                    refreshToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both steps are needed: skipName alone would leave the value to be read as
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without refreshToken, such as {}, fails here with JsonDataException.
        return LogoutRequestDto(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoutRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
