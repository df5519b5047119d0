/*
 * Converts VideoSeriesDto to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the given Moshi instance, and fromJson
 * and toJson send every field through them. fromJson matches keys by index against a fixed name
 * table and gathers values in locals. It builds the DTO only after the object closes, which is
 * where it checks the required fields.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

class VideoSeriesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoSeriesDto>() {
  /**
   * Key table for selectName. Each name's position is its branch number in fromJson, so reordering
   * names here without renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "description", "category", "producedBy", "shareAction", "media", "trailerUrl", "seasons",
      "relatedContent", "playButtonAction", "followUrl", "isFollowed", "banner")

  /**
   * Shared by the four required text fields: title, subtitle, description and category.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by the three optional text fields, producedBy, trailerUrl and followUrl, whose nulls
   * are kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "producedBy")

  private val actionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "shareAction")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * Built for the parameterized type List<VideoSeasonDto>, so Moshi knows the element type of the
   * seasons array.
   */
  private val seasonsAdapter: JsonAdapter<List<VideoSeasonDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoSeasonDto::class.java),
      emptySet(), "seasons")

  private val relatedContentAdapter: JsonAdapter<List<SectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(),
      "relatedContent")

  /**
   * Uses the boxed Boolean class so that a JSON null can be held as null.
   */
  private val isFollowedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")

  private val bannerAdapter: JsonAdapter<BannerDto?> = moshi.adapter(BannerDto::class.java,
      emptySet(), "banner")

  /**
   * The capacity of 36 is the exact final length: 21 characters of prefix, 14 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VideoSeriesDto").append(')') }

  /**
   * Every field starts as null, so after the loop a null means the key never appeared, and a
   * repeated key keeps its last value. A required field fails right away through unexpectedNull if
   * its JSON value is null, or after endObject through missingProperty if it is absent. For
   * example, an object without seasons is read in full and then throws for seasons, while a
   * missing banner just stays null.
   */
  override fun fromJson(reader: JsonReader): VideoSeriesDto {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var category: String? = null
    var producedBy: String? = null
    var shareAction: ActionDto? = null
    var media: MediaDto? = null
    var trailerUrl: String? = null
    var seasons: List<VideoSeasonDto>? = null
    var relatedContent: List<SectionDto>? = null
    var playButtonAction: ActionDto? = null
    var followUrl: String? = null
    var isFollowed: Boolean? = null
    var banner: BannerDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        4 -> producedBy = nullableStringAdapter.fromJson(reader)
        5 -> shareAction = actionDtoAdapter.fromJson(reader)
        6 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        7 -> trailerUrl = nullableStringAdapter.fromJson(reader)
        8 -> seasons = seasonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasons",
            "seasons", reader)
        9 -> relatedContent = relatedContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relatedContent", "relatedContent", reader)
        10 -> playButtonAction = actionDtoAdapter.fromJson(reader)
        11 -> followUrl = nullableStringAdapter.fromJson(reader)
        12 -> isFollowed = isFollowedAdapter.fromJson(reader)
        13 -> banner = bannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader on the next key, so unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Closes the object before the required-field checks, so missing-property errors come only
    // after the whole object has been consumed.
    reader.endObject()
    return VideoSeriesDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        producedBy = producedBy,
        shareAction = shareAction,
        media = media ?: throw Util.missingProperty("media", "media", reader),
        trailerUrl = trailerUrl,
        seasons = seasons ?: throw Util.missingProperty("seasons", "seasons", reader),
        relatedContent = relatedContent ?: throw Util.missingProperty("relatedContent",
            "relatedContent", reader),
        playButtonAction = playButtonAction,
        followUrl = followUrl,
        isFollowed = isFollowed,
        banner = banner)
  }

  /**
   * Writes all fourteen names in key-table order, including those whose value is null. A null DTO
   * is rejected, so callers that need null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VideoSeriesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("producedBy")
    nullableStringAdapter.toJson(writer, value.producedBy)
    writer.name("shareAction")
    actionDtoAdapter.toJson(writer, value.shareAction)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value.media)
    writer.name("trailerUrl")
    nullableStringAdapter.toJson(writer, value.trailerUrl)
    writer.name("seasons")
    seasonsAdapter.toJson(writer, value.seasons)
    writer.name("relatedContent")
    relatedContentAdapter.toJson(writer, value.relatedContent)
    writer.name("playButtonAction")
    actionDtoAdapter.toJson(writer, value.playButtonAction)
    writer.name("followUrl")
    nullableStringAdapter.toJson(writer, value.followUrl)
    writer.name("isFollowed")
    isFollowedAdapter.toJson(writer, value.isFollowed)
    writer.name("banner")
    bannerAdapter.toJson(writer, value.banner)
    writer.endObject()
  }
}
