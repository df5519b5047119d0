/*
 * Maps UpdatePasswordErrorDto to and from a JSON object with errorMessage, debugMessage and
 * passwordError, all nullable. fromJson leaves any absent key as null, accepts explicit nulls, and
 * skips unknown keys; toJson writes all three keys, nulls included, and throws only when the
 * object itself is null.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordErrorDtoJsonAdapter : JsonAdapter<UpdatePasswordErrorDto> {

  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "debugMessage",
      "passwordError")

  /**
   * A single string adapter handles all three fields.
   */
  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) : super() {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")
  }


  public override fun fromJson(reader: JsonReader): UpdatePasswordErrorDto? {
    var errorMessage: String? = null
    var debugMessage: String? = null
    var passwordError: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null checks or missing-property errors here, since every field of the class accepts
        // null.
        0 -> errorMessage = stringAdapter.fromJson(reader)
        1 -> debugMessage = stringAdapter.fromJson(reader)
        2 -> passwordError = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // For example, {"errorMessage":"x"} yields errorMessage x and null for the other two.
    return UpdatePasswordErrorDto(
        errorMessage = errorMessage,
        debugMessage = debugMessage,
        passwordError = passwordError,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdatePasswordErrorDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    stringAdapter.toJson(writer, `value`.errorMessage)
    writer.name("debugMessage")
    stringAdapter.toJson(writer, `value`.debugMessage)
    writer.name("passwordError")
    stringAdapter.toJson(writer, `value`.passwordError)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordErrorDto)"
}
