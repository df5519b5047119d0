/*
 * Reads and writes LoginErrorDto with Moshi. Unlike the other adapters here, both keys are
 * optional, so fromJson never throws for a null or missing value, and {} yields a DTO with both
 * fields null.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class LoginErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginErrorDto>() {

    val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "debugMessage")

    /**
     * One string delegate is shared by both keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun fromJson(reader: JsonReader): LoginErrorDto {
        var errorMessage: String? = null
        var debugMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Stored without a null check, so a JSON null leaves errorMessage null;
                    // debugMessage below is handled the same way.
                    errorMessage = stringAdapter.fromJson(reader)
                }
                1 -> {
                    debugMessage = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginErrorDto(
            errorMessage = errorMessage,
            debugMessage = debugMessage
        )
    }

    /**
     * Rejects a null DTO, then writes errorMessage and debugMessage in that order through the
     * shared delegate.
     */
    override fun toJson(writer: JsonWriter, value: LoginErrorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("debugMessage")
        stringAdapter.toJson(writer, value.debugMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoginErrorDto)"
    }
}
