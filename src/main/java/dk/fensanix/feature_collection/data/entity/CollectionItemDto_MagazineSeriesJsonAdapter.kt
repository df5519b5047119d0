/*
 * Converts between a JSON object and CollectionItemDto.MagazineSeries in both directions with
 * Moshi. fromJson walks the object's keys once and matches each one against the options table by
 * its position. It then hands the value to the sub-adapter for that field. The five text and media
 * fields are required, while action and favouriteUrl may be null or absent. toJson writes all
 * seven keys back in a fixed order through the same sub-adapters, which are built once per adapter
 * instance from the given Moshi.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * JsonAdapter for [CollectionItemDto.MagazineSeries].
 */
public class CollectionItemDto_MagazineSeriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionItemDto.MagazineSeries>() {
  /**
   * The index of a name in this list is the number selectName returns, so the when branches in
   * fromJson must follow the same order; adding or moving a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "generalSubtitle", "media", "action", "favouriteUrl")

  /**
   * One String adapter serves id, title, subtitle and generalSubtitle; the last argument only
   * names the property in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  private val favouriteUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

  override fun fromJson(reader: JsonReader): CollectionItemDto.MagazineSeries {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var generalSubtitle: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    var favouriteUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key appears twice, the later value wins. An explicit JSON null throws at once,
          // before the rest of the object is read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "title", "title", reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subtitle", "subtitle", reader)
        }
        3 -> {
          generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "generalSubtitle", "generalSubtitle", reader)
        }
        4 -> {
          media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "media", "media", reader)
        }
        5 -> {
          action = actionDtoAdapter.fromJson(reader)
        }
        6 -> {
          favouriteUrl = favouriteUrlAdapter.fromJson(reader)
        }
        -1 -> {
          // An unknown key such as "extra": {"a": 1} is consumed name first and then its whole
          // value, nested or not, so the loop continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absence is checked only here, after endObject, so an object with no id and no title reports
    // id, the first missing argument.
    return CollectionItemDto.MagazineSeries(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action,
        favouriteUrl = favouriteUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionItemDto.MagazineSeries?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("generalSubtitle")
    stringAdapter.toJson(writer, value.generalSubtitle)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("favouriteUrl")
    favouriteUrlAdapter.toJson(writer, value.favouriteUrl)
    writer.endObject()
  }

  /**
   * This is the text shown when the adapter itself is printed or logged.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CollectionItemDto.MagazineSeries)"
}
