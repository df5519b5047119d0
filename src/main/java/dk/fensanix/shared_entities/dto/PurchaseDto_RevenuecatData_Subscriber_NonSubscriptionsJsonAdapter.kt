/*
 * Consumes the non_subscriptions object without keeping any of it, and returns an empty
 * NonSubscriptions. toJson always writes an empty object, so whatever the input held is gone after
 * a read and write round trip.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions]; all fields are skipped. */
public class PurchaseDto_RevenuecatData_Subscriber_NonSubscriptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions>() {
  /**
   * With no names to match, selectName returns -1 for every member. The skip branch is therefore
   * the only path taken, and nested content of any depth is discarded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * The capacity 76 is 21 for the prefix, 54 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions").append(')')
  }

  override
      fun fromJson(reader: JsonReader):
      PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions()
  }

  override
      fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
