/*
 * Reads and writes UpdatePasswordDto as a JSON object whose single key, newPassword, is required.
 * fromJson throws on a JSON null and, after the object ends, on a missing key, while ignoring
 * unknown keys; toJson writes the key and throws on a null object.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordDtoJsonAdapter : JsonAdapter<UpdatePasswordDto> {

  /**
   * selectName returns 0 for newPassword and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newPassword")

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) : super() {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "newPassword")
  }


  public override fun fromJson(reader: JsonReader): UpdatePasswordDto? {
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "newPassword", reader)
        -1 -> {
          // Skip both the name and the value of keys this type does not know.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Absent and null are told apart: a null already threw inside the loop, while absence throws
    // here.
    return UpdatePasswordDto(
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdatePasswordDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPassword")
    stringAdapter.toJson(writer, `value`.newPassword)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordDto)"
}
