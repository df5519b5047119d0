/*
 * Groups a named season with its ordered episodes; both fields are declared non-null.
 */
package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleSeasonDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "episodes")
    val episodes: List<ArticleEpisodeDto>
)
