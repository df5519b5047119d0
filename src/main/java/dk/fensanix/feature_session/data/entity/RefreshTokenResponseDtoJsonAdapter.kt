/*
 * Moshi adapter turning the token response JSON into RefreshTokenResponseDto and back. fromJson
 * reads name by name, keeps accessToken, skips every other field, and after endObject throws if
 * accessToken never arrived; toJson writes just that field.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResponseDto>() {

    /**
     * selectName maps accessToken to 0; any other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenResponseDto)"

    override fun fromJson(reader: JsonReader): RefreshTokenResponseDto {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null accessToken value throws immediately rather than counting as missing.
                    accessToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accessToken", "accessToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name, so extra
                    // response fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"accessToken":"a","x":5} yields accessToken "a"; {} throws JsonDataException here.
        return RefreshTokenResponseDto(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshTokenResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }
}
