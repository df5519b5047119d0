/*
 * Reads and writes AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem as a JSON object
 * with six keys: media, mediaDisplayType, tag, title, subtitle and action. Delegate adapters are
 * fetched from Moshi once in the constructor. One String adapter serves all three text fields.
 * fromJson collects values into nullable locals while matching names by index, skips unknown keys
 * and builds the item after endObject. Only action may be null or absent. toJson writes all six
 * keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_BannerCarousel_BannerItem_Article_ArticleItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem>() {

  /**
   * Order sets the selectName index: media 0, mediaDisplayType 1, tag 2, title 3, subtitle 4,
   * action 5, matching the when branches below.
   */
  private val options: Options = Options.of("media", "mediaDisplayType", "tag", "title", "subtitle",
      "action")

  private val mediaDtoAdapter: JsonAdapter<MediaDto>

  private val stringAdapter: JsonAdapter<String>

  private val tagDtoAdapter: JsonAdapter<TagDto>

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?>

  init {
    mediaDtoAdapter = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    // The String adapter requested under "mediaDisplayType" is reused for title and subtitle, so a
    // change to it affects all three fields.
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "mediaDisplayType")
    tagDtoAdapter = moshi.adapter(TagDto::class.java, emptySet(), "tag")
    nullableActionDtoAdapter = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  }

  override fun fromJson(reader: JsonReader): AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem {
    // Every local starts null so absent keys show up in the checks after the loop.
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value; key order in the JSON does not matter.
      when (reader.selectName(options)) {
        0 -> {
          media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
              reader)
        }
        1 -> {
          mediaDisplayType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mediaDisplayType", "mediaDisplayType", reader)
        }
        2 -> {
          // tag is decoded by the TagDto adapter and may not be null.
          tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        4 -> {
          // An empty string passes; only a JSON null for subtitle throws unexpectedNull.
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        5 -> {
          // action is the only optional field; null and absence both leave it null.
          action = nullableActionDtoAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown keys are skipped with their whole value, so nested data does not unbalance the
          // reader.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Required fields are checked in declaration order, so JSON missing both title and tag reports
    // tag first.
    return AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem(
      media = media ?: throw Util.missingProperty("media", "media", reader),
      mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
          "mediaDisplayType", reader),
      tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      action  = action
    )
  }

  override fun toJson(writer: JsonWriter, value: AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem?) {
    // A null item is not written; use nullSafe on this adapter to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, value.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, value.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("action")
    // action is handed to its adapter even when null.
    nullableActionDtoAdapter.toJson(writer, value.action)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem)"
}
