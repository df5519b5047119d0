/*
 * Reads and writes AuthDataDto with Moshi. fromJson collects the three string keys in any order,
 * skips unknown keys, and builds the DTO only after the object is closed, so a null value fails at
 * once while a missing key fails at the end. toJson writes the keys back in a fixed order.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class AuthDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthDataDto>() {

    /**
     * Index order fixes the branches below: 0 is userId, 1 is accessToken and 2 is refreshToken.
     */
    val options: JsonReader.Options = JsonReader.Options.of("userId", "accessToken", "refreshToken")

    /**
     * One string delegate serves all three keys, since each holds a string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): AuthDataDto {
        var userId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for any of the three keys throws unexpectedNull
                    // immediately.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "accessToken",
                        reader
                    )
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshToken",
                        "refreshToken",
                        reader
                    )
                }
                -1 -> {
                    // A key not listed in options is skipped together with its value and causes no
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here by missingProperty, so
        // {"userId":"u","accessToken":"a"} fails on refreshToken.
        return AuthDataDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "accessToken",
                reader
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refreshToken",
                reader
            )
        )
    }

    /**
     * Rejects a null DTO, then emits userId, accessToken and refreshToken in that order.
     */
    override fun toJson(writer: JsonWriter, value: AuthDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthDataDto)"
    }
}
