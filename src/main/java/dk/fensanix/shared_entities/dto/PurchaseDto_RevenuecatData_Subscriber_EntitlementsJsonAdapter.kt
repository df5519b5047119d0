/*
 * Reads and writes the entitlements object, whose two known keys are literal display strings
 * containing spaces and a price, not identifier-style names. Each key maps to a Kotlin property:
 * monthlyGroup or fullAccessGroup. Its value is handed to the MonthlyGroup or FullAccessGroup
 * adapter, both of which read the same four fields. Any other entitlement key is skipped on read
 * and lost on write.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber.Entitlements]. */
public class PurchaseDto_RevenuecatData_Subscriber_EntitlementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements>() {
  /**
   * These keys must match the incoming JSON byte for byte, including spaces and case. Index 0
   * feeds monthlyGroup and index 1 feeds fullAccessGroup.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("59.00DKK Monthly Group",
      "Full Access Group")

  private val nullableMonthlyGroupAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup::class.java,
      emptySet(), "monthlyGroup")

  private val nullableFullAccessGroupAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup::class.java,
      emptySet(), "fullAccessGroup")

  /**
   * The capacity 72 is 21 for the prefix, 50 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber.Entitlements").append(')')
  }

  override
      fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.Entitlements {
    reader.beginObject()
    var monthlyGroup: PurchaseDto.RevenuecatData.Subscriber.Entitlements.MonthlyGroup? = null
    var fullAccessGroup: PurchaseDto.RevenuecatData.Subscriber.Entitlements.FullAccessGroup? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> monthlyGroup = nullableMonthlyGroupAdapter.fromJson(reader)
        1 -> fullAccessGroup = nullableFullAccessGroupAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PurchaseDto.RevenuecatData.Subscriber.Entitlements(monthlyGroup, fullAccessGroup)
  }

  override
      fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.Entitlements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the same literal keys that options reads, so a value read in and written back keeps
    // its original key names.
    writer.name("59.00DKK Monthly Group")
    nullableMonthlyGroupAdapter.toJson(writer, value_.monthlyGroup)
    writer.name("Full Access Group")
    nullableFullAccessGroupAdapter.toJson(writer, value_.fullAccessGroup)
    writer.endObject()
  }
}
