/*
 * Moshi adapter for WebUserSubscriptionDto, reading and writing an object with one required
 * boolean, hasValidSubscription. fromJson walks the object's names against an options table and
 * parses the matching value with the primitive boolean adapter from the Moshi instance. toJson
 * emits that one field.
 */
package dk.fensanix.feature_subscription.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebUserSubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WebUserSubscriptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasValidSubscription")
  
  /**
   * javaPrimitiveType is never null for Boolean, so the !! cannot throw; the adapter then handles
   * a primitive boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasValidSubscription")
  
  override fun fromJson(reader: JsonReader): WebUserSubscriptionDto {
    var hasValidSubscription: Boolean? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key throws at once instead of leaving the value unset.
          hasValidSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasValidSubscription", "hasValidSubscription", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so new server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, the variable is still null and building the DTO throws a
    // missing-property error.
    return WebUserSubscriptionDto(
        hasValidSubscription = hasValidSubscription ?: throw Util.missingProperty("hasValidSubscription", "hasValidSubscription", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: WebUserSubscriptionDto?) {
    if (value_ == null) {
      // Null values are rejected here; a caller that needs null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasValidSubscription")
    booleanAdapter.toJson(writer, value_.hasValidSubscription)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(WebUserSubscriptionDto)"
}
