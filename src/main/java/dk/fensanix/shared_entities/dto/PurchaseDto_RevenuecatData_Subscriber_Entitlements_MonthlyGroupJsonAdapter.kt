/*
 * Turns the JSON object under the monthly entitlement key into a MonthlyGroup and back. The code
 * matches the FullAccessGroup adapter line for line, so a change to the keys of one usually has to
 * be repeated in the other. expires_date, product_identifier and purchase_date go through one
 * shared string adapter, while grace_period_expires_date goes through a loosely typed adapter.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup]. */
public class PurchaseDto_RevenuecatData_Subscriber_Entitlements_MonthlyGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup>() {
  /**
   * Position gives the branch number used in fromJson: expires_date 0, grace_period_expires_date
   * 1, product_identifier 2, purchase_date 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_date",
      "grace_period_expires_date", "product_identifier", "purchase_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiresDate")

  /**
   * Accepts any JSON value for the grace period date, so the field can hold a String, a Double, a
   * Map, a List or null. Code reading gracePeriodExpiresDate has to check the type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "gracePeriodExpiresDate")

  /**
   * The capacity 85 is 21 for the prefix, 63 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup").append(')')
  }

  override
      fun fromJson(reader: JsonReader):
      PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup {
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
    return PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup(expiresDate,
        gracePeriodExpiresDate, productIdentifier, purchaseDate)
  }

  override
      fun
      toJson(writer: JsonWriter,
      value_: PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup?) {
    // A null MonthlyGroup cannot be written here. The Entitlements adapter passes its monthlyGroup
    // property to this adapter.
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
