/*
 * Reads and writes ViewCountsDto as a JSON object with six keys, all handled by one shared nested
 * adapter. Reading collects each known key into a local variable, skips unknown keys, and builds
 * the DTO once the object closes. Writing emits all six names in a fixed order.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewCountsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViewCountsDto>() {
  /**
   * Option indexes 0 to 5 follow this order, and the branches in fromJson depend on it, so
   * reordering the names here would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articles", "podcasts", "videos", "perspectives",
      "brainbites", "magazines")

  /**
   * One adapter serves all six fields because they share the nullable ViewCountDto type.
   */
  private val adapter: JsonAdapter<ViewCountDto?> = moshi.adapter<ViewCountDto?>(ViewCountDto::class.java, emptySet(), "articles")

  override fun fromJson(reader: JsonReader): ViewCountsDto {
    reader.beginObject()
    var articles: ViewCountDto? = null
    var podcasts: ViewCountDto? = null
    var videos: ViewCountDto? = null
    var perspectives: ViewCountDto? = null
    var brainbites: ViewCountDto? = null
    var magazines: ViewCountDto? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing
      // key leaves its field null.
      when (reader.selectName(options)) {
        0 -> articles = adapter.fromJson(reader)
        1 -> podcasts = adapter.fromJson(reader)
        2 -> videos = adapter.fromJson(reader)
        3 -> perspectives = adapter.fromJson(reader)
        4 -> brainbites = adapter.fromJson(reader)
        5 -> magazines = adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ViewCountsDto(
        articles = articles,
        podcasts = podcasts,
        videos = videos,
        perspectives = perspectives,
        brainbites = brainbites,
        magazines = magazines
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewCountsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    adapter.toJson(writer, value_.articles)
    writer.name("podcasts")
    adapter.toJson(writer, value_.podcasts)
    writer.name("videos")
    adapter.toJson(writer, value_.videos)
    writer.name("perspectives")
    adapter.toJson(writer, value_.perspectives)
    writer.name("brainbites")
    adapter.toJson(writer, value_.brainbites)
    writer.name("magazines")
    adapter.toJson(writer, value_.magazines)
    writer.endObject()
  }

  /**
   * The capacity 35 is the length of the label built below, so the builder never has to grow.
   */
  override fun toString(): String = buildString(
      35) {
    append("GeneratedJsonAdapter(").append("ViewCountsDto").append(')')
  }
}
