/*
 * Reads and writes LoginRequestDto with Moshi. fromJson requires both email and password: a JSON
 * null for either throws as soon as it is read, and a key never seen throws after the object
 * closes. Unknown keys are skipped, and toJson writes email then password.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class LoginRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginRequestDto>() {

    /**
     * Index 0 is email and index 1 is password, matching the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Shared by both keys, since each holds a string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): LoginRequestDto {
        var email: String? = null
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
                    )
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so skipName runs before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"email":"x"} reads without error but fails here with missingProperty for
        // password.
        return LoginRequestDto(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    /**
     * A null DTO is refused before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: LoginRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoginRequestDto)"
    }
}
