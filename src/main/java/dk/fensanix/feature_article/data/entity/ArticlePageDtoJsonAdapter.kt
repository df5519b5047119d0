/*
 * Reads and writes ArticlePageDto as a JSON object using Moshi. fromJson walks the keys and uses
 * the options index to pick each field and its adapter, storing every value in a nullable local
 * variable. Once the object is closed, it calls the constructor and throws for any of the ten
 * required fields that stayed null. Nested values, including the contents and related lists, go to
 * adapters that Moshi resolves once in the constructor, so their own rules apply inside. toJson
 * writes all seventeen fields in declaration order.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.feature_podcast_core.data.dto.AudioTrackDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

internal class ArticlePageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePageDto>() {
  /**
   * selectName returns indexes 0 to 16, which map to the when branches in fromJson. Adding or
   * reordering a name here means renumbering those branches. Any other name yields -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "shareAction", "title", "category",
        "colors", "media", "summary", "publishedAt", "credit", "contents", "related", "seriesName",
        "seriesAction", "favouriteUrl", "isFavourite", "audioTrack", "seriesId")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Shared by shareAction and seriesAction. Its nullable type lets either one be absent or null.
   */
  val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter<ActionDto>(ActionDto::class.java, emptySet(),
      "shareAction")

  val colorsAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java,
      emptySet(), "colors")

  val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")

  /**
   * Types.newParameterizedType builds List<ArticleContentDto> at runtime, because a class literal
   * alone loses the element type. Moshi's collection adapter then reads a JSON array element by
   * element with the ArticleContentDto adapter.
   */
  val contentsAdapter: JsonAdapter<List<ArticleContentDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ArticleContentDto::class.java), emptySet(), "contents")

  val relatedAdapter: JsonAdapter<List<SectionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(), "related")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
      "seriesName")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter can return null. The primitive
   * boolean type would reject a JSON null.
   */
  val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isFavourite")

  val audioTrackAdapter: JsonAdapter<AudioTrackDto?> = moshi.adapter<AudioTrackDto>(AudioTrackDto::class.java,
      emptySet(), "audioTrack")

  override fun toString(): String = "GeneratedJsonAdapter(ArticlePageDto)"

  override fun fromJson(reader: JsonReader): ArticlePageDto {
    var id: String? = null
    var shareAction: ActionDto? = null
    var title: String? = null
    var category: String? = null
    var colors: LayerColorsDto? = null
    var media: MediaDto? = null
    var summary: String? = null
    var publishedAt: String? = null
    var credit: String? = null
    var contents: List<ArticleContentDto>? = null
    var related: List<SectionDto>? = null
    var seriesName: String? = null
    var seriesAction: ActionDto? = null
    var favouriteUrl: String? = null
    var isFavourite: Boolean? = null
    var audioTrack: AudioTrackDto? = null
    var seriesId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id": null} throws here at once, while {} reaches the end and fails in
        // missingProperty for id. Both throw a JsonDataException that carries the reader's path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> shareAction = actionAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        4 -> colors = colorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors",
            reader)
        5 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        6 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        7 -> publishedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
            "publishedAt", reader)
        8 -> credit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit", "credit",
            reader)
        // An empty array is accepted and gives an empty list. Only null or absence fails.
        9 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
            "contents", reader)
        10 -> related = relatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("related",
            "related", reader)
        // Optional fields keep the adapter's result directly, so an explicit null and a missing
        // key end the same way. This means isFavourite can be true, false or null.
        11 -> seriesName = nullableStringAdapter.fromJson(reader)
        12 -> seriesAction = actionAdapter.fromJson(reader)
        13 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
        14 -> isFavourite = nullableBooleanAdapter.fromJson(reader)
        15 -> audioTrack = audioTrackAdapter.fromJson(reader)
        16 -> seriesId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and leaves the reader positioned after this object for
    // the caller. The required-field checks run only after this step.
    reader.endObject()
    return ArticlePageDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        shareAction = shareAction,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "publishedAt",
            reader),
        credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        related = related ?: throw Util.missingProperty("related", "related", reader),
        seriesName = seriesName,
        seriesAction = seriesAction,
        favouriteUrl = favouriteUrl,
        isFavourite = isFavourite,
        audioTrack = audioTrack,
        seriesId = seriesId
    )
  }

  override fun toJson(writer: JsonWriter, instance: ArticlePageDto?) {
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the data class's order. Null optional fields go through the nullable
    // adapters, and the writer's serializeNulls setting decides whether they appear.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, instance.id)
    writer.name("shareAction")
    actionAdapter.toJson(writer, instance.shareAction)
    writer.name("title")
    stringAdapter.toJson(writer, instance.title)
    writer.name("category")
    stringAdapter.toJson(writer, instance.category)
    writer.name("colors")
    colorsAdapter.toJson(writer, instance.colors)
    writer.name("media")
    mediaAdapter.toJson(writer, instance.media)
    writer.name("summary")
    stringAdapter.toJson(writer, instance.summary)
    writer.name("publishedAt")
    stringAdapter.toJson(writer, instance.publishedAt)
    writer.name("credit")
    stringAdapter.toJson(writer, instance.credit)
    writer.name("contents")
    // The lists are written as JSON arrays, element by element, by the same list adapters used in
    // fromJson.
    contentsAdapter.toJson(writer, instance.contents)
    writer.name("related")
    relatedAdapter.toJson(writer, instance.related)
    writer.name("seriesName")
    nullableStringAdapter.toJson(writer, instance.seriesName)
    writer.name("seriesAction")
    actionAdapter.toJson(writer, instance.seriesAction)
    writer.name("favouriteUrl")
    nullableStringAdapter.toJson(writer, instance.favouriteUrl)
    writer.name("isFavourite")
    nullableBooleanAdapter.toJson(writer, instance.isFavourite)
    writer.name("audioTrack")
    audioTrackAdapter.toJson(writer, instance.audioTrack)
    writer.name("seriesId")
    nullableStringAdapter.toJson(writer, instance.seriesId)
    writer.endObject()
  }
}
