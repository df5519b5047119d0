/*
 * Reads and writes PodcastSeasonDto as a JSON object with "name" and "episodes". Both values go
 * through adapters fetched once from the Moshi instance at construction. The episodes adapter is
 * for a parameterized List of PodcastEpisodeDto, so each episode is handled by whatever adapter
 * Moshi holds for that type. fromJson collects the values into locals while scanning names in any
 * order, then checks that both are present before constructing the DTO.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastSeasonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastSeasonDto>() {
    /**
     * The name positions are the indexes 0 and 1 matched in fromJson. Reordering them means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "episodes")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val episodesAdapter: JsonAdapter<List<PodcastEpisodeDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PodcastEpisodeDto::class.java),
        emptySet(),
        "episodes"
    )

    override fun fromJson(reader: JsonReader): PodcastSeasonDto {
        reader.beginObject()
        var name: String? = null
        var episodes: List<PodcastEpisodeDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val set = nameAdapter.fromJson(reader)
                    // Explicit null is rejected here because both properties are non-null. A
                    // repeated key simply overwrites the earlier value.
                    if (set == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        name = set
                    }
                }
                1 -> {
                    val set = episodesAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("episodes", "episodes", reader)
                    } else {
                        episodes = set
                    }
                }
                -1 -> {
                    // Unknown names yield -1 and are not consumed, so the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Presence is checked in declaration order, so {} reports name rather than episodes. An
        // empty episodes array passes.
        return if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (episodes == null) {
            throw Util.missingProperty("episodes", "episodes", reader)
        } else {
            PodcastSeasonDto(
                name = name,
                episodes = episodes
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastSeasonDto?) {
        if (value == null) {
            // Null input is refused. Callers that need to write nulls wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            this.nameAdapter.toJson(writer, value.name)
            // Names are written in the same order as the DTO's properties.
            writer.name("episodes")
            this.episodesAdapter.toJson(writer, value.episodes)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastSeasonDto)"
    }
}
