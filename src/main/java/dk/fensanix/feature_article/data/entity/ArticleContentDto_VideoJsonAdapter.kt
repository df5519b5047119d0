/*
 * Converts between a JSON object and ArticleContentDto.Video using Moshi. fromJson reads the keys
 * in any order and matches each one against the options list. It hands each value to the adapter
 * for that field's type and keeps the result in a nullable local variable. It builds the Video
 * only after the closing brace, so required fields are checked once the whole object has been
 * read. toJson writes all ten fields in a fixed order. Both directions use adapters looked up once
 * in the constructor.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

internal class ArticleContentDto_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Video>() {
  /**
   * selectName returns the index of the matching name in this list, so the order here must stay in
   * step with the numbered branches in fromJson. A name that is not listed yields -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "posterMedia", "iconColors",
        "videoUrl", "title", "subtitle", "accentColor", "action", "seriesName", "categoryName")

  /**
   * One adapter serves every required String field. The third argument is only the field name
   * Moshi reports if the lookup fails.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  val posterMediaAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(),
      "posterMedia")

  val iconColorsAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java,
      emptySet(), "iconColors")

  /**
   * The type is nullable because action is optional: a JSON null or a missing key leaves it null.
   */
  val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter<ActionDto>(ActionDto::class.java, emptySet(),
      "action")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
      "seriesName")

  override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Video)"

  override fun fromJson(reader: JsonReader): ArticleContentDto.Video {
    var id: String? = null
    var posterMedia: MediaDto? = null
    var iconColors: LayerColorsDto? = null
    var videoUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var accentColor: String? = null
    var action: ActionDto? = null
    var seriesName: String? = null
    var categoryName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null at once with unexpectedNull, which names
        // the field and the reader's path. A key that occurs twice is overwritten, so the last
        // value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> posterMedia = posterMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posterMedia",
            "posterMedia", reader)
        2 -> iconColors = iconColorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconColors",
            "iconColors", reader)
        3 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "videoUrl", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        6 -> accentColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accentColor",
            "accentColor", reader)
        // The three optional fields take whatever the adapter returns, so "action": null and a
        // missing action both end as null.
        7 -> action = actionAdapter.fromJson(reader)
        8 -> seriesName = nullableStringAdapter.fromJson(reader)
        9 -> categoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A required field that never appeared is still null here, and the elvis checks below then
    // throw missingProperty. For example, an object lacking videoUrl fails only after it has been
    // fully read.
    reader.endObject()
    return ArticleContentDto.Video(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        posterMedia = posterMedia ?: throw Util.missingProperty("posterMedia", "posterMedia",
            reader),
        iconColors = iconColors ?: throw Util.missingProperty("iconColors", "iconColors", reader),
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor",
            reader),
        action = action,
        seriesName = seriesName,
        categoryName = categoryName
    )
  }

  override fun toJson(writer: JsonWriter, instance: ArticleContentDto.Video?) {
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, optional ones included. The writer's serializeNulls setting decides
    // whether a null optional appears as "key": null or is dropped.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, instance.id)
    writer.name("posterMedia")
    posterMediaAdapter.toJson(writer, instance.posterMedia)
    writer.name("iconColors")
    iconColorsAdapter.toJson(writer, instance.iconColors)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, instance.videoUrl)
    writer.name("title")
    stringAdapter.toJson(writer, instance.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, instance.subtitle)
    writer.name("accentColor")
    stringAdapter.toJson(writer, instance.accentColor)
    writer.name("action")
    actionAdapter.toJson(writer, instance.action)
    writer.name("seriesName")
    nullableStringAdapter.toJson(writer, instance.seriesName)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, instance.categoryName)
    writer.endObject()
  }
}
