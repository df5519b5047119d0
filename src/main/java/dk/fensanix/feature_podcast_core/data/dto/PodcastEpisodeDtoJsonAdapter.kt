/*
 * Reads and writes PodcastEpisodeDto as one flat JSON object of 22 keys. fromJson keeps a nullable
 * local for each property, fills the locals as keys arrive in any order, and builds the DTO once
 * the object ends. Values go through adapters that Moshi supplies once in the constructor, and
 * keys of the same type share an adapter. A required key can fail in two places: on an explicit
 * JSON null as it is read, or on absence when the DTO is built. toJson writes every key in the
 * constructor's order.
 */
package dk.fensanix.feature_podcast_core.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("all", "SpellCheckingInspection")
public class PodcastEpisodeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisodeDto>() {
  /**
   * The index of each name here is the branch number in fromJson (id is 0, isFavourite is 21).
   * Inserting a name in the middle shifts every later index, and the branches must be shifted to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subtitle",
      "seriesName", "categoryName", "description", "approxDuration", "duration", "publishingDate",
      "producedBy", "media", "audioUrl", "seasonName", "episodeNumber", "seriesId", "action",
      "linkedVideoUrl", "linkedVideoMedia", "shareAction", "perspective", "favouriteUrl",
      "isFavourite")

  /**
   * This adapter serves all nine required string keys, and nullableStringAdapter asks Moshi for
   * the same String type for the five optional ones. The only difference is whether fromJson
   * accepts a null result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  /**
   * Int::class.java is the primitive int type and serves both duration and episodeNumber. A JSON
   * null for either is rejected by the check in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

  /**
   * Shared by action and shareAction, since both are ActionDto.
   */
  private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(),
      "action")

  private val linkedVideoMediaAdapter: JsonAdapter<MediaDto?> =
      moshi.adapter(MediaDto::class.java, emptySet(), "linkedVideoMedia")

  private val perspectiveAdapter: JsonAdapter<PerspectiveEmbeddedDto?> =
      moshi.adapter(PerspectiveEmbeddedDto::class.java, emptySet(), "perspective")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean instead of the primitive, which matches
   * the nullable isFavourite property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFavourite")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PodcastEpisodeDto)") }

  /**
   * Every local starts as null. Required keys are checked for null as they are read, so a null
   * required local at construction can only mean the key never appeared.
   */
  override fun fromJson(reader: JsonReader): PodcastEpisodeDto {
    var id: String? = null
    var name: String? = null
    var subtitle: String? = null
    var seriesName: String? = null
    var categoryName: String? = null
    var description: String? = null
    var approxDuration: String? = null
    var duration: Int? = null
    var publishingDate: String? = null
    var producedBy: String? = null
    var media: MediaDto? = null
    var audioUrl: String? = null
    var seasonName: String? = null
    var episodeNumber: Int? = null
    var seriesId: String? = null
    var action: ActionDto? = null
    var linkedVideoUrl: String? = null
    var linkedVideoMedia: MediaDto? = null
    var shareAction: ActionDto? = null
    var perspective: PerspectiveEmbeddedDto? = null
    var favouriteUrl: String? = null
    var isFavourite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are consumed name first, then value, which leaves the reader on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value. For a required key, an explicit null throws
        // here, with the property name and the reader's path in the error.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        3 -> seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName",
            "seriesName", reader)
        // Optional keys keep whatever the adapter returns, so a later null clears an earlier
        // value.
        4 -> categoryName = nullableStringAdapter.fromJson(reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        6 -> approxDuration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approxDuration",
            "approxDuration", reader)
        7 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
            reader)
        8 -> publishingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishingDate",
            "publishingDate", reader)
        9 -> producedBy = nullableStringAdapter.fromJson(reader)
        10 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        11 -> audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl", "audioUrl",
            reader)
        12 -> seasonName = nullableStringAdapter.fromJson(reader)
        13 -> episodeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeNumber",
            "episodeNumber", reader)
        14 -> seriesId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesId", "seriesId",
            reader)
        15 -> action = actionAdapter.fromJson(reader)
        16 -> linkedVideoUrl = nullableStringAdapter.fromJson(reader)
        17 -> linkedVideoMedia = linkedVideoMediaAdapter.fromJson(reader)
        18 -> shareAction = actionAdapter.fromJson(reader)
        19 -> perspective = perspectiveAdapter.fromJson(reader)
        20 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
        21 -> isFavourite = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent required keys throw missingProperty here. For example, an object with every key
    // except seriesId passes the loop and fails at seriesId. The checks run in argument order, so
    // when several keys are missing, id is reported before name.
    return PodcastEpisodeDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      seriesName = seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
      categoryName = categoryName,
      description = description ?: throw Util.missingProperty("description", "description", reader),
      approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration", "approxDuration", reader),
      duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
      publishingDate = publishingDate ?: throw Util.missingProperty("publishingDate", "publishingDate", reader),
      producedBy = producedBy,
      media = media ?: throw Util.missingProperty("media", "media", reader),
      audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioUrl", reader),
      seasonName = seasonName,
      episodeNumber = episodeNumber ?: throw Util.missingProperty("episodeNumber", "episodeNumber", reader),
      seriesId = seriesId ?: throw Util.missingProperty("seriesId", "seriesId", reader),
      action = action,
      linkedVideoUrl = linkedVideoUrl,
      linkedVideoMedia = linkedVideoMedia,
      shareAction = shareAction,
      perspective = perspective,
      favouriteUrl = favouriteUrl,
      isFavourite = isFavourite,
    )
  }

  /**
   * A null value throws instead of being written as null; wrapping the adapter with nullSafe()
   * allows null.
   */
  override fun toJson(writer: JsonWriter, value: PodcastEpisodeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones, and whether a null property appears in the
    // output depends on the writer's serializeNulls setting. The key order here need not match
    // options, because fromJson accepts keys in any order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("seriesName")
    stringAdapter.toJson(writer, value.seriesName)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("approxDuration")
    stringAdapter.toJson(writer, value.approxDuration)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("publishingDate")
    stringAdapter.toJson(writer, value.publishingDate)
    writer.name("producedBy")
    nullableStringAdapter.toJson(writer, value.producedBy)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value.audioUrl)
    writer.name("seasonName")
    nullableStringAdapter.toJson(writer, value.seasonName)
    writer.name("episodeNumber")
    intAdapter.toJson(writer, value.episodeNumber)
    writer.name("seriesId")
    stringAdapter.toJson(writer, value.seriesId)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("linkedVideoUrl")
    nullableStringAdapter.toJson(writer, value.linkedVideoUrl)
    writer.name("linkedVideoMedia")
    linkedVideoMediaAdapter.toJson(writer, value.linkedVideoMedia)
    writer.name("shareAction")
    actionAdapter.toJson(writer, value.shareAction)
    writer.name("perspective")
    perspectiveAdapter.toJson(writer, value.perspective)
    writer.name("favouriteUrl")
    nullableStringAdapter.toJson(writer, value.favouriteUrl)
    writer.name("isFavourite")
    booleanAdapter.toJson(writer, value.isFavourite)
    writer.endObject()
  }
}
