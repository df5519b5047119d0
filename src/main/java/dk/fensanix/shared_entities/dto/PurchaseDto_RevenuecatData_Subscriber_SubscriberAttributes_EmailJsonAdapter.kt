/*
 * Reads and writes the email attribute in the same shape as the display name. The timestamp is an
 * optional millisecond Long and the value is an optional string. Fields are collected in a key
 * loop and passed to the data class constructor. Keys the adapter does not know are consumed and
 * ignored.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDto_RevenuecatData_Subscriber_SubscriberAttributes_EmailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email>() {
  /**
   * Index 0 is the timestamp key and index 1 is the value key. The branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_at_ms", "value")

  /**
   * The boxed Long allows a null timestamp, and a millisecond epoch value needs the 64-bit range.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updatedAtMs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email {
    var updatedAtMs: Long? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier for the same field.
      when (reader.selectName(options)) {
        0 -> {
          updatedAtMs = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Drops an unrecognised key along with its whole value, nested structure included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} produces an Email with both fields null.
    return PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email(
      updatedAtMs = updatedAtMs,
      value = value,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email?) {
    // Writing requires a non-null Email. Callers that may hold null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_at_ms")
    nullableLongAdapter.toJson(writer, value_.updatedAtMs)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email"})"
}
