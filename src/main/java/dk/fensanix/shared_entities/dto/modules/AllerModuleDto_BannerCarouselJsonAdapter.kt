/*
 * Reads and writes AllerModuleDto.BannerCarousel as a JSON object with the keys id,
 * scrollInterval, scrollIndicatorColors and items, using Moshi. The constructor gets one delegate
 * adapter per field type from Moshi, including a List adapter for the banner items, and fromJson
 * and toJson reuse them on every call. fromJson reads keys in any order into nullable locals,
 * skips unknown keys and checks after endObject that all four were present. All four fields are
 * required: a null value fails while reading and a missing key fails when the result is built.
 * toJson always writes the four keys in declaration order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.LayerColorsDto

class AllerModuleDto_BannerCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.BannerCarousel>() {

  /**
   * Position in this list is the index selectName returns: id 0, scrollInterval 1,
   * scrollIndicatorColors 2, items 3.
   */
  private val options: Options = Options.of("id", "scrollInterval", "scrollIndicatorColors",
      "items")

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto>

  private val listOfBannerItemAdapter: JsonAdapter<List<AllerModuleDto.BannerCarousel.BannerItem>>

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    // scrollInterval is read through the adapter Moshi gives for Int::class.java, and a null that
    // reaches the elvis below is rejected.
    intAdapter = moshi.adapter(Int::class.java, emptySet(), "scrollInterval")
    layerColorsDtoAdapter = moshi.adapter(LayerColorsDto::class.java, emptySet(),
        "scrollIndicatorColors")
    // Items are read as List<BannerItem>, so each element is decoded by whatever adapter Moshi
    // holds for BannerItem.
    listOfBannerItemAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        AllerModuleDto.BannerCarousel.BannerItem::class.java), emptySet(), "items")
  }

  override fun fromJson(reader: JsonReader): AllerModuleDto.BannerCarousel {
    var id: String? = null
    // Nullable so an absent scrollInterval can be detected after the loop instead of defaulting to
    // 0.
    var scrollInterval: Int? = null
    var scrollIndicatorColors: LayerColorsDto? = null
    var items: List<AllerModuleDto.BannerCarousel.BannerItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can come in any order; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          scrollInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scrollInterval",
              "scrollInterval", reader)
        }
        2 -> {
          scrollIndicatorColors = layerColorsDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scrollIndicatorColors", "scrollIndicatorColors", reader)
        }
        3 -> {
          // An empty array is accepted and gives an empty list; only a null or absent items value
          // fails.
          items = listOfBannerItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
        }

        -1 -> {
          // Unknown names and their values are skipped whole so the next hasNext sees the
          // following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Each required field is checked here; for example, JSON without scrollIndicatorColors throws
    // missingProperty for that name.
    return AllerModuleDto.BannerCarousel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      scrollInterval = scrollInterval ?: throw Util.missingProperty("scrollInterval",
          "scrollInterval", reader),
      scrollIndicatorColors = scrollIndicatorColors ?: throw
          Util.missingProperty("scrollIndicatorColors", "scrollIndicatorColors", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AllerModuleDto.BannerCarousel?) {
    // Null is refused instead of written; callers needing null support must use nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("scrollInterval")
    intAdapter.toJson(writer, value.scrollInterval)
    writer.name("scrollIndicatorColors")
    layerColorsDtoAdapter.toJson(writer, value.scrollIndicatorColors)
    writer.name("items")
    listOfBannerItemAdapter.toJson(writer, value.items)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.BannerCarousel)"
}
