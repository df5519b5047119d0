/*
 * Reads and writes ChangePasswordDto with Moshi. fromJson accepts only the password key and skips
 * any other, and toJson writes that one key back.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ChangePasswordDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePasswordDto>() {

    val options: JsonReader.Options = JsonReader.Options.of("password")

    /**
     * Unlike the string delegates in the other adapters shown here, this one is not private.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): ChangePasswordDto {
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null password throws unexpectedNull as soon as it is read.
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
                    )
                }
                -1 -> {
                    // Other keys and their values are skipped, so {"password":"p","x":1} still
                    // reads.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the password key, such as {}, fails here with missingProperty.
        return ChangePasswordDto(
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    /**
     * Refuses a null DTO, and otherwise writes an object holding just the password key.
     */
    override fun toJson(writer: JsonWriter, value: ChangePasswordDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangePasswordDto)"
    }
}
