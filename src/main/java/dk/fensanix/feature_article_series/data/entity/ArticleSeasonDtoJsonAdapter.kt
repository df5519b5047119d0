/*
 * Converts ArticleSeasonDto to and from JSON with Moshi. Each episode in the list is read by the
 * adapter that Moshi finds for ArticleEpisodeDto. Reading and null checks work as they do in the
 * episode adapter, and any error inside an episode stops the whole season.
 */
package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ArticleSeasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleSeasonDto>() {

    /**
     * The indexes 0 and 1 in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "name",
        "episodes",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The List type is built with Types because Kotlin erases generics, so Moshi needs the element
     * type to find the episode adapter.
     */
    private val episodesAdapter = moshi.adapter<List<ArticleEpisodeDto>>(
        Types.newParameterizedType(List::class.java, ArticleEpisodeDto::class.java),
        emptySet(),
        "episodes"
    )

    override fun fromJson(reader: JsonReader): ArticleSeasonDto {
        reader.beginObject()
        var name: String? = null
        var episodes: List<ArticleEpisodeDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    episodes = episodesAdapter.fromJson(reader)
                    // An empty array is accepted; only a JSON null for episodes is rejected.
                    if (episodes == null) {
                        throw Util.unexpectedNull("episodes", "episodes", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key shows up only here, after the object is fully read.
        if (name == null)
            throw Util.missingProperty("name", "name", reader)
        if (episodes == null)
            throw Util.missingProperty("episodes", "episodes", reader)

        return ArticleSeasonDto(name, episodes)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleSeasonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("episodes")
        // The episodes are written in list order, each by the episode adapter.
        episodesAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArticleSeasonDto)"
    }
}
