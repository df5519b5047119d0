/*
 * Builds, on first access, a Moshi factory that reads the JSON "type" field to pick the
 * SearchResultDto subtype to decode into.
 */
package search3

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.feature_search.data.entity.SearchResultDto
import serialization.FallbackSubtypeJsonAdapter

object SearchModuleHolder {
    val searchModule by lazy {
        // Each label maps to exactly one subtype and is matched as an exact string. A label that
        // is not listed decodes to SearchResultDto.Empty.EMPTY through the fallback adapter
        // instead of failing.
        PolymorphicJsonAdapterFactory.of(SearchResultDto::class.java, "type")
            .withSubtype(SearchResultDto.Perspective::class.java, "perspective")
            .withSubtype(SearchResultDto.Article::class.java, "article")
            .withSubtype(SearchResultDto.Episode.Podcast::class.java, "podcastEpisode")
            .withSubtype(SearchResultDto.Episode.Video::class.java, "videoEpisode")
            .withSubtype(SearchResultDto.Series.Podcast::class.java, "tordaRex")
            .withSubtype(SearchResultDto.Series.Video::class.java, "videoSeries")
            .withSubtype(SearchResultDto.Series.Article::class.java, "prinoLin")
            .withSubtype(SearchResultDto.Series.Magazine::class.java, "magazineSeries")
            .withSubtype(SearchResultDto.RaldeRix::class.java, "ralderix")
            .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(SearchResultDto.Empty.EMPTY))
    }
}
