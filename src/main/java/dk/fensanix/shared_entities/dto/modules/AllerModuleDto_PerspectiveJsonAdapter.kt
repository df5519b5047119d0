/*
 * Maps a Perspective module to and from a JSON object with eleven keys. Six are required values:
 * id, tag, colors, title, subtitle and media. Five are optional: action and four counts. fromJson
 * fills one local per key and skips unknown keys. After the closing brace it throws if any
 * required value never appeared, then passes everything to the Perspective constructor. toJson
 * writes every key in the same order as the options, using the same shared adapters.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_PerspectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.Perspective>() {
  /**
   * The position of each name is the number matched in fromJson, from 0 for id up to 10 for
   * ralderixCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag",
      "colors", "title", "subtitle", "media", "action", "podcastCount", "videoCount", "articleCount",
      "ralderixCount")

  /**
   * This one String adapter reads and writes id, title and subtitle alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")

  private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
      moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, so a JSON null becomes a null count
   * rather than an error. This one adapter is shared by all four counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "podcastCount")

  override fun fromJson(reader: JsonReader): AllerModuleDto.Perspective {
    var id: String? = null
    var tag: TagDto? = null
    var colors: LayerColorsDto? = null
    var title: String? = null
    var subtitle: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    var podcastCount: Int? = null
    var videoCount: Int? = null
    var articleCount: Int? = null
    var ralderixCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every required field throws on an explicit JSON null, for example "title": null, before
        // the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "id", "id", reader)
        1 -> tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tag", "tag", reader)
        2 -> colors = layerColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
            "colors", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        5 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        6 -> action = nullableActionDtoAdapter.fromJson(reader)
        // The counts stay null for both a missing key and a JSON null, so a count of 0 stays
        // distinct from an absent one.
        7 -> podcastCount = nullableIntAdapter.fromJson(reader)
        8 -> videoCount = nullableIntAdapter.fromJson(reader)
        9 -> articleCount = nullableIntAdapter.fromJson(reader)
        // The JSON key is ralderixCount while the constructor parameter is raldeRixCount. Both
        // spellings must be kept as they are.
        10 -> ralderixCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are checked in argument order, so an object lacking both colors and
    // media fails naming colors.
    return AllerModuleDto.Perspective(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action,
        podcastCount = podcastCount,
        videoCount = videoCount,
        articleCount = articleCount,
        raldeRixCount = ralderixCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Perspective?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, value_.tag)
    writer.name("colors")
    layerColorsDtoAdapter.toJson(writer, value_.colors)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    // Optional values are still given a name. When a value is null, the writer's serializeNulls
    // setting decides whether the pair appears.
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.name("podcastCount")
    nullableIntAdapter.toJson(writer, value_.podcastCount)
    writer.name("videoCount")
    nullableIntAdapter.toJson(writer, value_.videoCount)
    writer.name("articleCount")
    nullableIntAdapter.toJson(writer, value_.articleCount)
    // Writing under ralderixCount matches the key fromJson looks for, so written output reads back
    // into raldeRixCount.
    writer.name("ralderixCount")
    nullableIntAdapter.toJson(writer, value_.raldeRixCount)
    writer.endObject()
  }

  /**
   * 48 = 21 + 26 + 1 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.Perspective")
      append(')') }
}
