/*
 * Converts VideoEpisodeDetailsDto to and from a JSON object with the keys video, seriesAction and
 * relatedContent. Each value goes through an adapter fetched from Moshi at construction. fromJson
 * gathers values in nullable locals while walking the keys in any order, and builds the DTO only
 * after the object closes. toJson writes the three keys in a fixed order.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

internal class VideoEpisodeDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoEpisodeDetailsDto>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * 0, 1 and 2 below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("video", "seriesAction",
      "relatedContent")

  private val videoAdapter: JsonAdapter<VideoEpisodeDto> =
      moshi.adapter(VideoEpisodeDto::class.java, emptySet(), "video")

  private val seriesActionAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "seriesAction")

  private val relatedContentAdapter: JsonAdapter<List<SectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(),
      "relatedContent")

  override fun fromJson(reader: JsonReader): VideoEpisodeDetailsDto {
    var video: VideoEpisodeDto? = null
    var seriesAction: ActionDto? = null
    var relatedContent: List<SectionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for video fails right here with unexpectedNull, whereas an absent
        // key is only caught after the loop.
        0 -> video = videoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        1 -> seriesAction = seriesActionAdapter.fromJson(reader)
        2 -> relatedContent = relatedContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relatedContent", "relatedContent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned at the next key, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that were never seen raise missingProperty here; for example, an object with
    // video but no relatedContent fails at this point.
    return VideoEpisodeDetailsDto(
        video = video ?: throw Util.missingProperty("video", "video", reader),
        seriesAction = seriesAction,
        relatedContent = relatedContent ?: throw Util.missingProperty("relatedContent",
            "relatedContent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoEpisodeDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video")
    videoAdapter.toJson(writer, value.video)
    writer.name("seriesAction")
    seriesActionAdapter.toJson(writer, value.seriesAction)
    writer.name("relatedContent")
    relatedContentAdapter.toJson(writer, value.relatedContent)
    writer.endObject()
  }

  /**
   * Capacity 44 is exactly the built length: 21 characters of prefix, 22 of class name and 1
   * closing bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VideoEpisodeDetailsDto").append(')') }
}
