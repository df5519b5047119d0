/*
 * Maps the subscriber JSON object to PurchaseDto.RevenuecatData.Subscriber and back. Seven string
 * fields share one string adapter. Each of the four nested objects goes to its own adapter, which
 * Moshi resolves from the nested class, so a single read of this object also descends into
 * Entitlements, NonSubscriptions, OtherPurchases, SubscriberAttributes and Subscriptions. fromJson
 * gathers the eleven values in local variables and builds the Subscriber only after the closing
 * brace. toJson emits the keys in the same order they appear in options.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData.Subscriber]. */
public class PurchaseDto_RevenuecatData_SubscriberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber>() {
  /**
   * Eleven names, indexed 0 to 10. Each index must match its branch in fromJson, for example
   * subscriber_attributes is 9 and goes to subscriberAttributes. The key strings must also match
   * the names toJson writes, or a value read in will be written out under another key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entitlements", "first_seen",
      "last_seen", "management_url", "non_subscriptions", "original_app_user_id",
      "original_application_version", "original_purchase_date", "other_purchases",
      "subscriber_attributes", "subscriptions")

  private val nullableEntitlementsAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Entitlements?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.Entitlements::class.java, emptySet(),
      "entitlements")

  /**
   * One adapter serves every string member (first_seen, last_seen, management_url,
   * original_app_user_id, original_application_version, original_purchase_date). The field name
   * passed here is only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstSeen")

  private val nullableNonSubscriptionsAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions::class.java, emptySet(),
      "nonSubscriptions")

  private val nullableOtherPurchasesAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.OtherPurchases?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.OtherPurchases::class.java, emptySet(),
      "otherPurchases")

  private val nullableSubscriberAttributesAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes::class.java,
      emptySet(), "subscriberAttributes")

  private val nullableSubscriptionsAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Subscriptions?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.Subscriptions::class.java, emptySet(),
      "subscriptions")

  /**
   * The capacity 59 is 21 for the prefix, 37 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData.Subscriber").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber {
    reader.beginObject()
    var entitlements: PurchaseDto.RevenuecatData.Subscriber.Entitlements? = null
    var firstSeen: String? = null
    var lastSeen: String? = null
    var managementUrl: String? = null
    var nonSubscriptions: PurchaseDto.RevenuecatData.Subscriber.NonSubscriptions? = null
    var originalAppUserId: String? = null
    var originalApplicationVersion: String? = null
    var originalPurchaseDate: String? = null
    var otherPurchases: PurchaseDto.RevenuecatData.Subscriber.OtherPurchases? = null
    var subscriberAttributes: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes? = null
    var subscriptions: PurchaseDto.RevenuecatData.Subscriber.Subscriptions? = null
    // The loop accepts members in any order. A key that is absent leaves its variable null. A key
    // that appears twice is assigned twice, so the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> entitlements = nullableEntitlementsAdapter.fromJson(reader)
        1 -> firstSeen = nullableStringAdapter.fromJson(reader)
        2 -> lastSeen = nullableStringAdapter.fromJson(reader)
        3 -> managementUrl = nullableStringAdapter.fromJson(reader)
        4 -> nonSubscriptions = nullableNonSubscriptionsAdapter.fromJson(reader)
        5 -> originalAppUserId = nullableStringAdapter.fromJson(reader)
        6 -> originalApplicationVersion = nullableStringAdapter.fromJson(reader)
        7 -> originalPurchaseDate = nullableStringAdapter.fromJson(reader)
        8 -> otherPurchases = nullableOtherPurchasesAdapter.fromJson(reader)
        9 -> subscriberAttributes = nullableSubscriberAttributesAdapter.fromJson(reader)
        10 -> subscriptions = nullableSubscriptionsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The constructor is called with arguments in positional order, so this list must follow the
    // parameter order of Subscriber, not the key order of the JSON.
    return PurchaseDto.RevenuecatData.Subscriber(entitlements, firstSeen, lastSeen, managementUrl,
        nonSubscriptions, originalAppUserId, originalApplicationVersion, originalPurchaseDate,
        otherPurchases, subscriberAttributes, subscriptions)
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber?) {
    // Writing a null Subscriber directly fails here. A nullable slot needs the nullSafe wrapper,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether such a member appears as null or
    // is dropped is decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("entitlements")
    nullableEntitlementsAdapter.toJson(writer, value_.entitlements)
    writer.name("first_seen")
    nullableStringAdapter.toJson(writer, value_.firstSeen)
    writer.name("last_seen")
    nullableStringAdapter.toJson(writer, value_.lastSeen)
    writer.name("management_url")
    nullableStringAdapter.toJson(writer, value_.managementUrl)
    writer.name("non_subscriptions")
    nullableNonSubscriptionsAdapter.toJson(writer, value_.nonSubscriptions)
    writer.name("original_app_user_id")
    nullableStringAdapter.toJson(writer, value_.originalAppUserId)
    writer.name("original_application_version")
    nullableStringAdapter.toJson(writer, value_.originalApplicationVersion)
    writer.name("original_purchase_date")
    nullableStringAdapter.toJson(writer, value_.originalPurchaseDate)
    writer.name("other_purchases")
    nullableOtherPurchasesAdapter.toJson(writer, value_.otherPurchases)
    writer.name("subscriber_attributes")
    nullableSubscriberAttributesAdapter.toJson(writer, value_.subscriberAttributes)
    writer.name("subscriptions")
    nullableSubscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
