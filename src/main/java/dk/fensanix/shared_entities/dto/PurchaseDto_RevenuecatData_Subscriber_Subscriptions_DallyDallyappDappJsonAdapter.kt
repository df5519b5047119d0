/*
 * Reads and writes one subscription entry with thirteen optional fields. Each field is decoded by
 * one of three shared adapters. Five fields that may carry values of any JSON shape go through a
 * generic Any adapter, seven go through a String adapter, and one goes through a boxed Boolean
 * adapter. Decoding gathers the fields into locals in a key loop and builds the data class at the
 * end. Encoding writes all thirteen keys in the same alphabetical order as the options list.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDto_RevenuecatData_Subscriber_Subscriptions_DallyDallyappDappJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp>() {
  /**
   * The thirteen names are listed alphabetically, and each index matches a when branch. For
   * example, "expires_date" is index 2 and feeds expiresDate, and "unsubscribe_detected_at" is
   * index 12. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auto_resume_date",
      "billing_issues_detected_at", "expires_date", "grace_period_expires_date", "is_sandbox",
      "original_purchase_date", "ownership_type", "period_type", "purchase_date", "refunded_at",
      "store", "store_transaction_id", "unsubscribe_detected_at")

  /**
   * This adapter is shared by autoResumeDate, billingIssuesDetectedAt, gracePeriodExpiresDate,
   * refundedAt and unsubscribeDetectedAt. Moshi decodes untyped values as maps, lists, strings,
   * Doubles, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "autoResumeDate")

  /**
   * One String adapter serves all seven string fields. The "expiresDate" argument is only the name
   * of the first field that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiresDate")

  /**
   * The boxed Boolean lets isSandbox stay null when the key is missing or its value is JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSandbox")

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp {
    // Every field starts null, so any key absent from the input leaves its field null in the
    // result.
    var autoResumeDate: Any? = null
    var billingIssuesDetectedAt: Any? = null
    var expiresDate: String? = null
    var gracePeriodExpiresDate: Any? = null
    var isSandbox: Boolean? = null
    var originalPurchaseDate: String? = null
    var ownershipType: String? = null
    var periodType: String? = null
    var purchaseDate: String? = null
    var refundedAt: Any? = null
    var store: String? = null
    var storeTransactionId: String? = null
    var unsubscribeDetectedAt: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Dispatches on the key's index in options, with -1 for any name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          autoResumeDate = nullableAnyAdapter.fromJson(reader)
        }
        1 -> {
          billingIssuesDetectedAt = nullableAnyAdapter.fromJson(reader)
        }
        2 -> {
          expiresDate = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          gracePeriodExpiresDate = nullableAnyAdapter.fromJson(reader)
        }
        4 -> {
          isSandbox = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          originalPurchaseDate = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          ownershipType = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          periodType = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          purchaseDate = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          refundedAt = nullableAnyAdapter.fromJson(reader)
        }
        10 -> {
          store = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          storeTransactionId = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          unsubscribeDetectedAt = nullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are consumed with their values so that the loop resumes at the next
          // property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All thirteen fields are passed by name, so the argument order here does not have to match
    // the constructor's parameter order.
    return PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp(
      autoResumeDate = autoResumeDate,
      billingIssuesDetectedAt = billingIssuesDetectedAt,
      expiresDate = expiresDate,
      gracePeriodExpiresDate = gracePeriodExpiresDate,
      isSandbox = isSandbox,
      originalPurchaseDate = originalPurchaseDate,
      ownershipType = ownershipType,
      periodType = periodType,
      purchaseDate = purchaseDate,
      refundedAt = refundedAt,
      store = store,
      storeTransactionId = storeTransactionId,
      unsubscribeDetectedAt = unsubscribeDetectedAt,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp?) {
    // Only non-null entries are accepted; nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in the same order as the options list.
    writer.beginObject()
    writer.name("auto_resume_date")
    // On write, the generic adapter chooses how to encode the value from its runtime class.
    nullableAnyAdapter.toJson(writer, value_.autoResumeDate)
    writer.name("billing_issues_detected_at")
    nullableAnyAdapter.toJson(writer, value_.billingIssuesDetectedAt)
    writer.name("expires_date")
    nullableStringAdapter.toJson(writer, value_.expiresDate)
    writer.name("grace_period_expires_date")
    nullableAnyAdapter.toJson(writer, value_.gracePeriodExpiresDate)
    writer.name("is_sandbox")
    nullableBooleanAdapter.toJson(writer, value_.isSandbox)
    writer.name("original_purchase_date")
    nullableStringAdapter.toJson(writer, value_.originalPurchaseDate)
    writer.name("ownership_type")
    nullableStringAdapter.toJson(writer, value_.ownershipType)
    writer.name("period_type")
    nullableStringAdapter.toJson(writer, value_.periodType)
    writer.name("purchase_date")
    nullableStringAdapter.toJson(writer, value_.purchaseDate)
    writer.name("refunded_at")
    nullableAnyAdapter.toJson(writer, value_.refundedAt)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.name("store_transaction_id")
    nullableStringAdapter.toJson(writer, value_.storeTransactionId)
    writer.name("unsubscribe_detected_at")
    nullableAnyAdapter.toJson(writer, value_.unsubscribeDetectedAt)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"PurchaseDto.RevenuecatData.Subscriber.Subscriptions.DallyDallyappDapp"})"
}
