/*
 * Converts the subscriber attributes object to and from JSON, one key at a time. The nested
 * display name and email objects are handed off to the adapters that Moshi supplies for those
 * types. While reading, each recognised key fills a local variable, unknown keys are skipped, and
 * the data class is built once the object ends. Writing emits the same two keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDto_RevenuecatData_Subscriber_SubscriberAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes>() {
  /**
   * Both keys start with a literal dollar sign. Their positions here are the indexes that
   * selectName returns in fromJson, so reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("${'$'}displayName", "${'$'}email")

  /**
   * Resolved once per adapter from the Moshi instance and reused on every read and write of the
   * displayName field.
   */
  private val nullableDisplayNameAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName::class.java,
      emptySet(), "displayName")

  private val nullableEmailAdapter:
      JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes {
    var displayName: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.DisplayName? =
        null
    var email: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes.Email? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the display name key, 1 for the email key and -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
          // If a key appears twice, the later value overwrites the earlier one.
          displayName = nullableDisplayNameAdapter.fromJson(reader)
        }
        1 -> {
          email = nullableEmailAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys, including their nested values, are consumed and dropped, so extra fields
          // in the payload do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its field null, so an empty object yields attributes with
    // both fields null.
    return PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes(
      displayName = displayName,
      email = email,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes?) {
    // Only a non-null attributes object can be written here; nullable values need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as the options list, first the display name and then the
    // email.
    writer.name("${'$'}displayName")
    nullableDisplayNameAdapter.toJson(writer, value_.displayName)
    writer.name("${'$'}email")
    nullableEmailAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PurchaseDto.RevenuecatData.Subscriber.SubscriberAttributes"})"
}
