/*
 * Converts one Magazine MagazineItem to and from a JSON object with Moshi. fromJson reads the keys
 * once, in any order, and matches each one to a slot in options. It passes each value to a nested
 * adapter that the constructor takes from the given Moshi instance and keeps the result in a local
 * nullable variable. Only after endObject does it check the required values and build the item.
 * toJson writes all seven names back in one fixed order. No state is kept between calls, and one
 * string adapter serves mediaDisplayType, title and subtitle.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_BannerCarousel_BannerItem_Magazine_MagazineItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem>() {
  /**
   * selectName returns a key's position in this list, so the when arms in fromJson depend on this
   * order: "tag" gives 2 and "readButtonAction" gives 6. If the names are reordered, those arms
   * must be renumbered.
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
   * One adapter serves both action and readButtonAction. It is typed nullable, so a JSON null
   * gives a null property instead of an exception.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader):
      AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem {
    // Each local starts as null, which means "not seen yet". If a key appears twice, the later
    // value overwrites the earlier one.
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var readButtonAction: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once. An absent key fails only
        // after the whole object has been read.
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
          // skipValue consumes the entire value, nested objects and arrays included, so the next
          // hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when media and tag are both absent the
    // error names media. action and readButtonAction stay null whether they were absent or null,
    // and the two cases can't be told apart.
    return AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem(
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
      item: AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem?) {
    // Null is refused rather than written; a caller that needs null output must wrap this adapter
    // with nullSafe.
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, item.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, item.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, item.tag)
    writer.name("title")
    stringAdapter.toJson(writer, item.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, item.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, item.action)
    writer.name("readButtonAction")
    nullableActionDtoAdapter.toJson(writer, item.readButtonAction)
    writer.endObject()
  }

  /**
   * The capacity matches the result's length exactly: 21 + 62 + 1 = 84 characters.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(")
      append("AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem")
      append(')')
    }
}
