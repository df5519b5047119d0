/*
 * Moves one Magazine Series between its Kotlin form and a JSON object through Moshi. Reading
 * collects the seven known keys into locals through per-type adapters taken from the Moshi
 * instance. Unknown keys are dropped, and the Series is built only once the closing brace has been
 * consumed. Writing emits the same keys in declaration order. The key set matches the MagazineItem
 * adapter, except that the target type differs.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_BannerCarousel_BannerItem_Magazine_SeriesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series>() {
  /**
   * The when arms in fromJson are keyed by index into this list: "media" is 0 and
   * "readButtonAction" is 6. Adding a name means adding an arm with its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "mediaDisplayType",
      "tag", "title", "subtitle", "action", "readButtonAction")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaDisplayType")
  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")
  /**
   * A nullable ActionDto adapter, so both optional action fields accept JSON null without
   * throwing.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader):
      AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series {
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var readButtonAction: ActionDto? = null
    reader.beginObject()
    // The loop ends once the object has no more names. Each pass must consume exactly one name and
    // its value to keep the reader aligned.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required value throws as soon as it is read, naming the key.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> mediaDisplayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaDisplayType", "mediaDisplayType", reader)
        2 -> tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        5 -> action = nullableActionDtoAdapter.fromJson(reader)
        6 -> readButtonAction = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, so unknown keys, even nested objects,
          // never reach the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key throws here, after the object is closed. The first missing one in
    // argument order is reported; with only title and subtitle absent, the error names title.
    return AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
            "mediaDisplayType", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        action = action,
        readButtonAction = readButtonAction
    )
  }

  override fun toJson(writer: JsonWriter,
      series: AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series?) {
    // This adapter is not null-safe by itself; nullSafe must wrap it before null values can be
    // written.
    if (series == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed and independent of input order. Names are written even when the action
    // values are null; how a null value appears is left to the nested adapter and writer.
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, series.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, series.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, series.tag)
    writer.name("title")
    stringAdapter.toJson(writer, series.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, series.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, series.action)
    writer.name("readButtonAction")
    nullableActionDtoAdapter.toJson(writer, series.readButtonAction)
    writer.endObject()
  }

  /**
   * 21 + 56 + 1 = 78, the exact length of the built text.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(")
      append("AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series")
      append(')')
    }
}
