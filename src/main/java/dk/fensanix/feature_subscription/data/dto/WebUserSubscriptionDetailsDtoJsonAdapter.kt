/*
 * Moshi adapter that turns a JSON object with one string field, freeTermStatus, into a
 * WebUserSubscriptionDetailsDto and back. fromJson matches names against a prebuilt options table
 * and hands the value to the String adapter taken from the Moshi instance. toJson writes the same
 * single field.
 */
package dk.fensanix.feature_subscription.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebUserSubscriptionDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WebUserSubscriptionDetailsDto>() {
  /**
   * selectName returns 0 for freeTermStatus and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freeTermStatus")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "freeTermStatus")
  
  override fun fromJson(reader: JsonReader): WebUserSubscriptionDetailsDto {
    var freeTermStatus: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than being kept as null.
          freeTermStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTermStatus", "freeTermStatus", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped along with their values, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the read fails only after the whole object has been consumed.
    return WebUserSubscriptionDetailsDto(
        freeTermStatus = freeTermStatus ?: throw Util.missingProperty("freeTermStatus", "freeTermStatus", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: WebUserSubscriptionDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freeTermStatus")
    stringAdapter.toJson(writer, value_.freeTermStatus)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(WebUserSubscriptionDetailsDto)"
}
