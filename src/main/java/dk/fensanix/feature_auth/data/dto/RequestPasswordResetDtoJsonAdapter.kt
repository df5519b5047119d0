/*
 * Reads and writes RequestPasswordResetDto as a JSON object with one required string key, email.
 * fromJson fills a local while skipping unknown keys, and fails on a null or absent email; toJson
 * writes that single key and rejects a null object.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPasswordResetDtoJsonAdapter : JsonAdapter<RequestPasswordResetDto> {

  /**
   * Index 0 in selectName results maps to email; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) : super() {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "email")
  }


  public override fun fromJson(reader: JsonReader): RequestPasswordResetDto? {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown keys are consumed, name and value alike, so the loop can move on to the next
          // member.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Reaching here with email still null means the key never appeared, which is reported as
    // missing rather than as an explicit null.
    return RequestPasswordResetDto(
        email = email ?: throw Util.missingProperty("email", "email", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RequestPasswordResetDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RequestPasswordResetDto)"
}
