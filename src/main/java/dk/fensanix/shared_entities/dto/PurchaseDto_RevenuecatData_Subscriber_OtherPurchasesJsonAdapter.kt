/*
 * Reads the other_purchases object only to step past it, and returns an empty OtherPurchases.
 * Writing produces an empty object, so none of the input survives a read and write round trip.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber.OtherPurchases]; all fields are skipped. */
public class PurchaseDto_RevenuecatData_Subscriber_OtherPurchasesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.OtherPurchases>() {
  /**
   * An empty options list means every member name misses and falls to the skip branch. No other
   * when branch can be reached.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * The capacity 74 is 21 for the prefix, 52 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber.OtherPurchases").append(')')
  }

  override
      fun fromJson(reader: JsonReader):
      PurchaseDto.RevenuecatData.Subscriber.OtherPurchases {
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
    return PurchaseDto.RevenuecatData.Subscriber.OtherPurchases()
  }

  override
      fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.OtherPurchases?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
