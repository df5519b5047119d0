/*
 * Converts PodcastDetailsDto to and from a JSON object with the keys episode, seriesAction and
 * relatedContent, passing each value to a nested adapter that Moshi supplies once, in the
 * constructor. fromJson collects values in whatever order the keys arrive and builds the DTO after
 * the object closes. Only episode is required. toJson writes all three keys in a fixed order.
 */
package dk.fensanix.feature_podcast_core.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("all", "SpellCheckingInspection")
public class PodcastDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastDetailsDto>() {
  /**
   * The position of a name in this list is the index selectName returns, so it must stay in step
   * with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode", "seriesAction",
      "relatedContent")

  private val episodeAdapter: JsonAdapter<PodcastEpisodeDto> =
      moshi.adapter(PodcastEpisodeDto::class.java, emptySet(), "episode")

  private val seriesActionAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "seriesAction")

  private val relatedContentAdapter: JsonAdapter<List<SectionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(),
      "relatedContent")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PodcastDetailsDto)") }

  override fun fromJson(reader: JsonReader): PodcastDetailsDto {
    var episode: PodcastEpisodeDto? = null
    var seriesAction: ActionDto? = null
    var relatedContent: List<SectionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped, so {"episode": {...}, "extra": 1} still
      // parses, with seriesAction and relatedContent left null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for episode fails here, and a missing episode key fails when the
        // DTO is built; a repeated key keeps its last value.
        0 -> episode = episodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode", "episode", reader)
        1 -> seriesAction = seriesActionAdapter.fromJson(reader)
        2 -> relatedContent = relatedContentAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PodcastDetailsDto(
      episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
      seriesAction = seriesAction,
      relatedContent = relatedContent,
    )
  }

  override fun toJson(writer: JsonWriter, value: PodcastDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode")
    episodeAdapter.toJson(writer, value.episode)
    writer.name("seriesAction")
    seriesActionAdapter.toJson(writer, value.seriesAction)
    writer.name("relatedContent")
    relatedContentAdapter.toJson(writer, value.relatedContent)
    writer.endObject()
  }
}
