/*
 * Reads and writes SizeDto. Both width and height are required, non-null integers. fromJson
 * collects the two values in a key loop, then fails if either is missing. Unknown keys are
 * skipped. toJson writes both numbers in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SizeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SizeDto>() {
  /**
   * Index 0 is width and index 1 is height, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * A single primitive int adapter is reused for both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): SizeDto {
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for width raises an error instead of being stored.
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        1 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        -1 -> {
          // Extra keys, such as {"width":1,"height":2,"depth":3}, are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty raises an error here. For example,
    // {"width":10} fails on height. No range check happens at this step; positivity is checked
    // only in unwrap.
    return SizeDto(
      width = width ?: throw Util.missingProperty("width", "width", reader),
      height = height ?: throw Util.missingProperty("height", "height", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SizeDto?) {
    // A null SizeDto is rejected. Nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    // The non-null Int fields are always written as numbers, width first.
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"SizeDto"})"
}
