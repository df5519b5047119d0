/*
 * Reads and writes CollectionItemDto.PodcastEpisode as a JSON object with Moshi. fromJson collects
 * up to ten keyed values into nullable locals during one pass. It rejects explicit nulls for the
 * seven required fields as they are met, and rejects absent ones only after the object ends.
 * action, accessory and favouriteUrl stay null when missing or null. toJson writes the ten keys
 * back in options order through the same sub-adapters, which the constructor builds once from the
 * given Moshi and reuses on every call.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto

/**
 * JsonAdapter for [CollectionItemDto.PodcastEpisode].
 */
public class CollectionItemDto_PodcastEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionItemDto.PodcastEpisode>() {
  /**
   * Positions here are the case numbers in fromJson; for example, "accessory" at index 8 goes to
   * accessoryDtoAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "description", "generalSubtitle", "generalDescription", "media", "action", "accessory", "favouriteUrl")

  /**
   * This adapter is shared by the six required text fields. favouriteUrl gets its own String
   * adapter so that its property name is the one carried into lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  private val accessoryDtoAdapter: JsonAdapter<AccessoryDto> = moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")
  private val favouriteUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

  override fun fromJson(reader: JsonReader): CollectionItemDto.PodcastEpisode {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var generalSubtitle: String? = null
    var generalDescription: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    var accessory: AccessoryDto? = null
    var favouriteUrl: String? = null

    reader.beginObject()
    // hasNext turns false at the closing brace, so an empty object {} skips the loop and then
    // fails on the missing id.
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
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subtitle", "subtitle", reader)
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description", "description", reader)
        }
        4 -> {
          generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "generalSubtitle", "generalSubtitle", reader)
        }
        5 -> {
          generalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "generalDescription", "generalDescription", reader)
        }
        6 -> {
          media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "media", "media", reader)
        }
        7 -> {
          action = actionDtoAdapter.fromJson(reader)
        }
        8 -> {
          // accessory is optional like action: a JSON null or no key at all both leave it null.
          accessory = accessoryDtoAdapter.fromJson(reader)
        }
        9 -> {
          favouriteUrl = favouriteUrlAdapter.fromJson(reader)
        }
        -1 -> {
          // An unlisted key such as "duration" is dropped: its name and its whole value are
          // skipped, and nothing of it reaches the result or a later toJson.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Required fields are checked in this argument order, so the first absent one in the list is
    // the one reported, whatever the JSON key order was.
    return CollectionItemDto.PodcastEpisode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
        generalDescription = generalDescription ?: throw Util.missingProperty("generalDescription", "generalDescription", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action,
        accessory = accessory,
        favouriteUrl = favouriteUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionItemDto.PodcastEpisode?) {
    // This is reached only when the method is called directly with null, since the nullSafe()
    // wrapper handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order in the output is fixed by the lines below, independent of the order in which
    // fromJson met the keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("generalSubtitle")
    stringAdapter.toJson(writer, value.generalSubtitle)
    writer.name("generalDescription")
    stringAdapter.toJson(writer, value.generalDescription)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("accessory")
    accessoryDtoAdapter.toJson(writer, value.accessory)
    writer.name("favouriteUrl")
    favouriteUrlAdapter.toJson(writer, value.favouriteUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CollectionItemDto.PodcastEpisode)"
}
