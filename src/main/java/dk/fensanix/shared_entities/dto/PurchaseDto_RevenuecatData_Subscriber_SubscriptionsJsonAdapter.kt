/*
 * Maps the subscriptions object, which has a single recognised key whose value is delegated to the
 * adapter for the nested subscription type. All other keys are skipped on read. On write, only
 * that key is emitted.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDto_RevenuecatData_Subscriber_SubscriptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Subscriptions>() {
  /**
   * The key is one literal name that contains dots. It is not a path into nested objects, so JSON
   * must hold exactly "dally.dallyapp.dapp" as a property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dally.dallyapp.dapp")

  /**
   * Resolves the adapter for the nested subscription type from Moshi once, at construction.
   */
  private val nullableDallyDallyappDappAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp::class.java,
      emptySet(), "dallyDallyappDapp")

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.Subscriptions {
    var dallyDallyappDapp: PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp?
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists. Every other key falls to -1.
      when (reader.selectName(options)) {
        0 -> {
          dallyDallyappDapp = nullableDallyDallyappDappAdapter.fromJson(reader)
        }
        -1 -> {
          // Keys for any other product identifier are discarded along with their values, so they
          // never reach the result.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, the subscription field is null.
    return PurchaseDto.RevenuecatData.Subscriber.Subscriptions(
      dallyDallyappDapp = dallyDallyappDapp,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.Subscriptions?) {
    // A null Subscriptions value cannot be written here without the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The literal dotted name is written back unchanged, so a read and write round trip keeps the
    // same key.
    writer.name("dally.dallyapp.dapp")
    nullableDallyDallyappDappAdapter.toJson(writer, value_.dallyDallyappDapp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PurchaseDto.RevenuecatData.Subscriber.Subscriptions"})"
}
