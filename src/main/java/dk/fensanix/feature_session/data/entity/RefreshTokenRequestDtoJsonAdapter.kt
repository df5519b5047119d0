/*
 * Moshi adapter for RefreshTokenRequestDto. Reading loops over the object's names, storing
 * refreshToken when matched and discarding unknown entries, and only after the object closes
 * checks that the token was present; writing emits one object with the token.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequestDto>() {

    /**
     * Option index 0 corresponds to refreshToken; unmatched names yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("refreshToken")

    /**
     * Resolved once at construction and reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequestDto)"

    override fun fromJson(reader: JsonReader): RefreshTokenRequestDto {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects an explicit null; with duplicate keys the last value wins.
                    refreshToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"other":1} the loop skips the unknown pair and the missing token throws
        // here.
        return RefreshTokenRequestDto(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshTokenRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
