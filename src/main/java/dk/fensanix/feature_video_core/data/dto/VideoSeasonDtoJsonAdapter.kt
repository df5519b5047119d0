/*
 * Converts VideoSeasonDto to and from a JSON object with the keys name and episodes, both
 * required. fromJson gathers the two values in nullable locals and builds the DTO after the object
 * closes; toJson writes name, then episodes.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VideoSeasonDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoSeasonDto>() {
  /**
   * Indices 0 and 1 from this list are the two branches handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "episodes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * List<VideoEpisodeDto> rather than a raw List.
   */
  private val episodesAdapter: JsonAdapter<List<VideoEpisodeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoEpisodeDto::class.java),
      emptySet(), "episodes")

  override fun fromJson(reader: JsonReader): VideoSeasonDto {
    var name: String? = null
    var episodes: List<VideoEpisodeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An empty array is accepted; only a JSON null for episodes fails here.
        1 -> episodes = episodesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("episodes", "episodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A season that lacks name or episodes entirely fails here with missingProperty.
    return VideoSeasonDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoSeasonDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("episodes")
    episodesAdapter.toJson(writer, value.episodes)
    writer.endObject()
  }

  /**
   * Capacity 36 is the built length: 21 characters of prefix, 14 of class name and 1 bracket.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VideoSeasonDto").append(')') }
}
