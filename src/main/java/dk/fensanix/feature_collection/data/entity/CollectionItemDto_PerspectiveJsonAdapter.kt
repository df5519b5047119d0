/*
 * Maps a JSON object to CollectionItemDto.Perspective and back through Moshi. fromJson reads keys
 * in any order, dispatches each by its position in the options list to a per-type sub-adapter, and
 * keeps the latest value per field in a local. Once the object is closed, it builds the result and
 * throws for any of the nine required fields that never appeared. action and favouriteUrl are the
 * only fields allowed to be null or missing. toJson emits all eleven keys in the options order
 * through the same sub-adapters, so a read followed by a write normalises key order and drops
 * unknown keys.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * JsonAdapter for [CollectionItemDto.Perspective].
 */
public class CollectionItemDto_PerspectiveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionItemDto.Perspective>() {
  /**
   * selectName returns the index in this list, so the numbers of the when branches in fromJson are
   * tied to this order; for example, "action" is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "generalSubtitle",
    "media",
    "colors",
    "podcastCount",
    "videoCount",
    "articleCount",
    "ralderixCount",
    "action",
    "favouriteUrl",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
  private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")
  /**
   * The primitive int type is requested, so all four counts share this adapter. It reads each
   * count as a whole number within Int range, and a value such as 2.5 fails to parse.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "podcastCount")
  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  private val favouriteUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

  override fun fromJson(reader: JsonReader): CollectionItemDto.Perspective {
    var id: String? = null
    var title: String? = null
    var generalSubtitle: String? = null
    var media: MediaDto? = null
    var colors: LayerColorsDto? = null
    var podcastCount: Int? = null
    var videoCount: Int? = null
    var articleCount: Int? = null
    var raldeRixCount: Int? = null
    var action: ActionDto? = null
    var favouriteUrl: String? = null

    // beginObject rejects anything that is not a JSON object, such as an array or a bare string,
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title", "title", reader)
        }
        2 -> {
          generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "generalSubtitle", "generalSubtitle", reader)
        }
        3 -> {
          media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "media", "media", reader)
        }
        4 -> {
          colors = layerColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "colors", "colors", reader)
        }
        5 -> {
          // Counts have no default. A 0 in the JSON is kept as 0, while an absent count fails when
          // the result is built.
          podcastCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "podcastCount", "podcastCount", reader)
        }
        6 -> {
          videoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoCount", "videoCount", reader)
        }
        7 -> {
          articleCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "articleCount", "articleCount", reader)
        }
        8 -> {
          // The JSON key is "ralderixCount" with a lowercase b, while the property is
          // raldeRixCount. Error messages give both names.
          raldeRixCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "raldeRixCount", "ralderixCount", reader)
        }
        9 -> {
          // A JSON null here leaves action null without error, the same as when the key is absent.
          action = actionDtoAdapter.fromJson(reader)
        }
        10 -> {
          favouriteUrl = favouriteUrlAdapter.fromJson(reader)
        }
        -1 -> {
          // A name not in options is skipped together with its value, whatever its shape, so new
          // server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that a caller reading a surrounding array or object continues
    // from the next token.
    reader.endObject()

    // Missing fields are checked in argument order. An object lacking videoCount and
    // ralderixCount reports videoCount, even when every other field is present.
    return CollectionItemDto.Perspective(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
      media = media ?: throw Util.missingProperty("media", "media", reader),
      colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
      podcastCount = podcastCount ?: throw Util.missingProperty("podcastCount", "podcastCount", reader),
      videoCount = videoCount ?: throw Util.missingProperty("videoCount", "videoCount", reader),
      articleCount = articleCount ?: throw Util.missingProperty("articleCount", "articleCount", reader),
      raldeRixCount = raldeRixCount ?: throw Util.missingProperty("raldeRixCount", "ralderixCount", reader),
      action = action,
      favouriteUrl = favouriteUrl
    )
  }

  /**
   * Passing null throws instead of writing a JSON null; callers that need null output must use
   * this adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CollectionItemDto.Perspective?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("generalSubtitle")
    stringAdapter.toJson(writer, value.generalSubtitle)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("colors")
    layerColorsDtoAdapter.toJson(writer, value.colors)
    writer.name("podcastCount")
    intAdapter.toJson(writer, value.podcastCount)
    writer.name("videoCount")
    intAdapter.toJson(writer, value.videoCount)
    writer.name("articleCount")
    intAdapter.toJson(writer, value.articleCount)
    // The count is written under the JSON key, not the property name, so the output can be read
    // back by fromJson.
    writer.name("ralderixCount")
    intAdapter.toJson(writer, value.raldeRixCount)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("favouriteUrl")
    favouriteUrlAdapter.toJson(writer, value.favouriteUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CollectionItemDto.Perspective)"
}
