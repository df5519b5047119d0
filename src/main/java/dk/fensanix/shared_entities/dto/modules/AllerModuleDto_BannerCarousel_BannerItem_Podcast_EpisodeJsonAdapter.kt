/*
 * Turns a podcast episode banner entry into a JSON object and back with Moshi. The sub-adapters
 * for each value type are fetched from the Moshi instance once, at construction. fromJson reads
 * keys in any order into nullable locals and builds the value after the object ends, and toJson
 * writes seven keys in a fixed order. media, mediaDisplayType, tag, title and subtitle must be
 * present and non-null, while action and playButtonAction may be missing or null.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

internal class AllerModuleDto_BannerCarousel_BannerItem_Podcast_EpisodeJsonAdapter(moshi: Moshi) :
  JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode>() {
  /**
   * Each name's position here is the number of its branch in fromJson's when, so "title" is 3.
   * Reordering this list needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media",
      "mediaDisplayType", "tag", "title", "subtitle", "action", "playButtonAction")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * Shared by mediaDisplayType, title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaDisplayType")

  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")

  /**
   * Declared nullable so an explicit null for either action key is kept rather than rejected.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode {
    reader.beginObject()
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var playButtonAction: ActionDto? = null
    while (reader.hasNext()) {
      // selectName returns the matched index and consumes the name, or returns -1 and leaves the
      // name unread. A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null for a required key fails right here, with the key's path, before any later
        // keys are read.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("media", "media", reader)
        1 -> mediaDisplayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaDisplayType", "mediaDisplayType",
            reader)
        2 -> tag = tagDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tag", "tag", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        5 -> action = nullableActionDtoAdapter.fromJson(reader)
        6 -> playButtonAction = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so {"media":{...},"title":"A"} is read through and
    // then fails on mediaDisplayType, the first absent argument.
    return AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
        "mediaDisplayType", reader), tag = tag ?: throw Util.missingProperty("tag", "tag",
        reader), title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        action = action, playButtonAction = playButtonAction)
  }

  override fun toJson(writer: JsonWriter,
      value_: AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed here and does not follow the order that was read.
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, value_.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.name("playButtonAction")
    nullableActionDtoAdapter.toJson(writer, value_.playButtonAction)
    writer.endObject()
  }
}
