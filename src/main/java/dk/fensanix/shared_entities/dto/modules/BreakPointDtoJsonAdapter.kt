/*
 * Reads and writes BreakPointDto as a JSON object. availableColumns and order are required
 * integers, while placement may be null or absent. fromJson accepts the three keys in any order
 * and checks the required ones only after the object closes. toJson always writes all three names.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class BreakPointDto(
 *     val availableColumns: Int,
 *     val order: Int,
 *     val placement: Int?,
 * )
 * ```
 */
public class BreakPointDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BreakPointDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableColumns", "order",
      "placement")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableColumns")

  /**
   * javaObjectType selects the boxed Integer, so unlike intAdapter this adapter can return and
   * accept null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "placement")

  public override fun fromJson(reader: JsonReader): BreakPointDto {
    var availableColumns: Int? = null
    var order: Int? = null
    var placement: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableColumns = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "availableColumns", "availableColumns", reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        // There is no null check here, so both "placement": null and a missing key leave placement
        // as null.
        2 -> placement = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"order":2} is read without error but throws here, because availableColumns
    // never arrived.
    return BreakPointDto(
        availableColumns = availableColumns ?: throw Util.missingProperty("availableColumns",
            "availableColumns", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        placement = placement
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BreakPointDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableColumns")
    intAdapter.toJson(writer, value_.availableColumns)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    // A null placement is passed to the writer as null. Whether the name then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("placement")
    nullableIntAdapter.toJson(writer, value_.placement)
    writer.endObject()
  }

  /**
   * 35 is 21 for "GeneratedJsonAdapter(", plus 13 for "BreakPointDto", plus 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BreakPointDto").append(')')
    }
}
