/*
 * Turns the JSON object under the full-access entitlement key into a FullAccessGroup and back. It
 * uses one string adapter for three members and a loosely typed adapter for
 * grace_period_expires_date. It has the same four keys and the same reading and writing order as
 * the MonthlyGroup adapter.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup]. */
public class PurchaseDto_RevenuecatData_Subscriber_Entitlements_FullAccessGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup>() {
  /**
   * Index 1, grace_period_expires_date, is the only member not read as a string. The other three
   * indexes go to the shared string adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_date",
      "grace_period_expires_date", "product_identifier", "purchase_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiresDate")

  /**
   * Typed as Any, so whatever JSON value arrives is accepted. With Moshi's built-in object adapter
   * a string stays a String, a number becomes a Double, and an object or array becomes a Map or
   * List. On write, the value's runtime class picks the adapter.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "gracePeriodExpiresDate")

  /**
   * The capacity 88 is 21 for the prefix, 66 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup").append(')')
  }

  override
      fun fromJson(reader: JsonReader):
      PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup {
    reader.beginObject()
    var expiresDate: String? = null
    var gracePeriodExpiresDate: Any? = null
    var productIdentifier: String? = null
    var purchaseDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> expiresDate = nullableStringAdapter.fromJson(reader)
        1 -> gracePeriodExpiresDate = nullableAnyAdapter.fromJson(reader)
        2 -> productIdentifier = nullableStringAdapter.fromJson(reader)
        3 -> purchaseDate = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup(expiresDate,
        gracePeriodExpiresDate, productIdentifier, purchaseDate)
  }

  override
      fun
      toJson(writer: JsonWriter,
      value_: PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup?) {
    // Null is rejected only at this level. The four fields inside may each be null and are still
    // passed to their adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expires_date")
    nullableStringAdapter.toJson(writer, value_.expiresDate)
    writer.name("grace_period_expires_date")
    nullableAnyAdapter.toJson(writer, value_.gracePeriodExpiresDate)
    writer.name("product_identifier")
    nullableStringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("purchase_date")
    nullableStringAdapter.toJson(writer, value_.purchaseDate)
    writer.endObject()
  }
}
