/*
 * Converts VideoEpisodeDto to and from a JSON object with nineteen keys, one per constructor
 * property. Properties of the same type share one adapter obtained from Moshi when this adapter is
 * built, so strings, ints and actions each go through a single delegate. fromJson stores every
 * value in a nullable local while walking the keys in any order, and only constructs the DTO after
 * endObject, which is where absent required keys are reported. toJson emits all nineteen keys in
 * declaration order.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto

internal class VideoEpisodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoEpisodeDto>() {
  /**
   * The index of each name in this list is what selectName returns, so inserting or reordering a
   * name means renumbering every when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "description", "seriesName", "categoryName", "seasonName", "episodeNumber", "url", "media",
      "duration", "approxDuration", "publishingDate", "producedBy", "perspective", "action",
      "shareAction", "favouriteUrl", "isFavourite")

  /**
   * Shared by all non-null String properties (id, title, subtitle, description, seriesName, url,
   * approxDuration, publishingDate), not only id.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by categoryName, seasonName, producedBy and favouriteUrl, each of which may be null or
   * absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryName")

  /**
   * Used for both episodeNumber and duration.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "episodeNumber")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> =
      moshi.adapter(MediaDto::class.java, emptySet(), "media")

  private val perspectiveEmbeddedDtoAdapter: JsonAdapter<PerspectiveEmbeddedDto?> =
      moshi.adapter(PerspectiveEmbeddedDto::class.java, emptySet(), "perspective")

  /**
   * Shared by action and shareAction.
   */
  private val actionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

  /**
   * Every local starts as null, so after the loop a null means the key never appeared, or an
   * optional property arrived as null.
   */
  override fun fromJson(reader: JsonReader): VideoEpisodeDto {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var seriesName: String? = null
    var categoryName: String? = null
    var seasonName: String? = null
    var episodeNumber: Int? = null
    var url: String? = null
    var media: MediaDto? = null
    var duration: Int? = null
    var approxDuration: String? = null
    var publishingDate: String? = null
    var producedBy: String? = null
    var perspective: PerspectiveEmbeddedDto? = null
    var action: ActionDto? = null
    var shareAction: ActionDto? = null
    var favouriteUrl: String? = null
    var isFavourite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A required property given as JSON null fails immediately with unexpectedNull, rather
        // than waiting for the missing-property check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName",
            "seriesName", reader)
        // Optional properties accept null without error; an explicit null and a missing key
        // produce the same result.
        5 -> categoryName = nullableStringAdapter.fromJson(reader)
        6 -> seasonName = nullableStringAdapter.fromJson(reader)
        7 -> episodeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "episodeNumber", "episodeNumber", reader)
        8 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        9 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        10 -> duration = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("duration", "duration", reader)
        11 -> approxDuration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "approxDuration", "approxDuration", reader)
        12 -> publishingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "publishingDate", "publishingDate", reader)
        13 -> producedBy = nullableStringAdapter.fromJson(reader)
        14 -> perspective = perspectiveEmbeddedDtoAdapter.fromJson(reader)
        15 -> action = actionDtoAdapter.fromJson(reader)
        16 -> shareAction = actionDtoAdapter.fromJson(reader)
        17 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
        18 -> isFavourite = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the whole value, nested or not, keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required property still null here was never present, so missingProperty is thrown. For
    // example, a payload lacking duration fails here, while one with "duration": null already
    // failed inside the loop.
    return VideoEpisodeDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        seriesName = seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
        categoryName = categoryName,
        seasonName = seasonName,
        episodeNumber = episodeNumber ?: throw Util.missingProperty("episodeNumber", "episodeNumber",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration",
            "approxDuration", reader),
        publishingDate = publishingDate ?: throw Util.missingProperty("publishingDate",
            "publishingDate", reader),
        producedBy = producedBy,
        perspective = perspective,
        action = action,
        shareAction = shareAction,
        favouriteUrl = favouriteUrl,
        isFavourite = isFavourite
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need null output must wrap
   * this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: VideoEpisodeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in, and optional nulls
    // are handed to their adapters rather than skipped here.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("seriesName")
    stringAdapter.toJson(writer, value.seriesName)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("seasonName")
    nullableStringAdapter.toJson(writer, value.seasonName)
    writer.name("episodeNumber")
    intAdapter.toJson(writer, value.episodeNumber)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("approxDuration")
    stringAdapter.toJson(writer, value.approxDuration)
    writer.name("publishingDate")
    stringAdapter.toJson(writer, value.publishingDate)
    writer.name("producedBy")
    nullableStringAdapter.toJson(writer, value.producedBy)
    writer.name("perspective")
    perspectiveEmbeddedDtoAdapter.toJson(writer, value.perspective)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("shareAction")
    actionDtoAdapter.toJson(writer, value.shareAction)
    writer.name("favouriteUrl")
    nullableStringAdapter.toJson(writer, value.favouriteUrl)
    writer.name("isFavourite")
    nullableBooleanAdapter.toJson(writer, value.isFavourite)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the final text length: 21 characters of prefix, 15 of class name and the
   * closing bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VideoEpisodeDto").append(')') }
}
