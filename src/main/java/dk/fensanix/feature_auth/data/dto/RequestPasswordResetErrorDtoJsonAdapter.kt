/*
 * Maps RequestPasswordResetErrorDto to and from a JSON object with errorMessage and debugMessage.
 * Both are nullable, so fromJson keeps an explicit null or an absent key as null instead of
 * throwing, and skips any other key. toJson writes both keys even when null, and refuses a null
 * object.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestPasswordResetErrorDtoJsonAdapter : JsonAdapter<RequestPasswordResetErrorDto> {

  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "debugMessage")

  /**
   * One nullable string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String?>

  public constructor(moshi: Moshi) : super() {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "errorMessage")
  }


  public override fun fromJson(reader: JsonReader): RequestPasswordResetErrorDto? {
    var errorMessage: String? = null
    var debugMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: a JSON null is stored as is.
        0 -> errorMessage = stringAdapter.fromJson(reader)
        1 -> debugMessage = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    // A repeated key simply overwrites the earlier value, since each match reassigns the local.
    reader.endObject()
    return RequestPasswordResetErrorDto(
        errorMessage = errorMessage,
        debugMessage = debugMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RequestPasswordResetErrorDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    stringAdapter.toJson(writer, `value`.errorMessage)
    writer.name("debugMessage")
    stringAdapter.toJson(writer, `value`.debugMessage)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RequestPasswordResetErrorDto)"
}
