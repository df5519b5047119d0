/*
 * Converts the outer JSON object of a purchase to and from PurchaseDto.RevenuecatData, passing
 * each member to a delegate adapter taken from the Moshi instance when this adapter is built.
 * fromJson walks the object once, matches each name to an index in options, and hands the nested
 * subscriber object to the Subscriber adapter. toJson writes the same three keys back, always in
 * the same order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [PurchaseDto.RevenuecatData]. */
public class PurchaseDto_RevenuecatDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDto.RevenuecatData>() {
  /**
   * The position of each name here is what the when branches in fromJson check: request_date is 0,
   * request_date_ms is 1 and subscriber is 2. Inserting or reordering a name means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_date",
      "request_date_ms", "subscriber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestDate")

  /**
   * With Moshi's built-in Long adapter the value is read through nextLong, so a number with a
   * fraction, such as 1.5, or one beyond the long range makes the read fail instead of rounding.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "requestDateMs")

  private val nullableSubscriberAdapter: JsonAdapter<PurchaseDto.RevenuecatData.Subscriber?> =
      moshi.adapter(PurchaseDto.RevenuecatData.Subscriber::class.java, emptySet(), "subscriber")

  /**
   * The capacity 48 is the exact length: 21 for the prefix with its opening parenthesis, 26 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PurchaseDto.RevenuecatData").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseDto.RevenuecatData {
    reader.beginObject()
    var requestDate: String? = null
    var requestDateMs: Long? = null
    var subscriber: PurchaseDto.RevenuecatData.Subscriber? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> requestDate = nullableStringAdapter.fromJson(reader)
        1 -> requestDateMs = nullableLongAdapter.fromJson(reader)
        2 -> subscriber = nullableSubscriberAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PurchaseDto.RevenuecatData(requestDate, requestDateMs, subscriber)
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDto.RevenuecatData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_date")
    nullableStringAdapter.toJson(writer, value_.requestDate)
    writer.name("request_date_ms")
    nullableLongAdapter.toJson(writer, value_.requestDateMs)
    writer.name("subscriber")
    nullableSubscriberAdapter.toJson(writer, value_.subscriber)
    writer.endObject()
  }
}
