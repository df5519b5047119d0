/*
 * Reads and writes the display name attribute as an object with an update timestamp in
 * milliseconds and a string value. Both fields are optional. A missing key or a JSON null leaves
 * that field null, and unknown keys are skipped.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDto_RevenuecatData_Subscriber_SubscriberAttributes_DisplayNameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName>() {
  /**
   * The index order of this list, with updated_at_ms at 0 and value at 1, must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_at_ms", "value")

  /**
   * Uses the boxed Long type, so the timestamp can hold null. A JSON number such as 1700000000000
   * fits, because it is read as a 64-bit value.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updatedAtMs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName {
    var updatedAtMs: Long? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each key maps to a branch by its index in options. An unmatched key returns -1.
      when (reader.selectName(options)) {
        0 -> {
          updatedAtMs = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned on the next key, even
          // when the unknown value is a nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys were absent stay null. For example, {"value":"x"} yields updatedAtMs null
    // and value "x".
    return PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName(
      updatedAtMs = updatedAtMs,
      value = value,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName?) {
    // A null display name is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written in a fixed order matching the options list.
    writer.name("updated_at_ms")
    nullableLongAdapter.toJson(writer, value_.updatedAtMs)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName"})"
}
