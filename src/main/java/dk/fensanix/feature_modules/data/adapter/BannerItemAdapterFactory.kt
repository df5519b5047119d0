/*
 * Maps the "type" field of a banner carousel item to one BannerItem subclass, so a Moshi instance
 * given this factory can read mixed item lists. Labels not listed go to the fallback built around
 * ItemUnknown instead of failing the parse.
 */
package dk.fensanix.feature_modules.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import serialization.FallbackSubtypeJsonAdapter

/**
 * The lazy delegate builds this once, on first access and with synchronization, so every Moshi
 * builder that adds it shares one instance.
 */
val bannerItemAdapterFactor: JsonAdapter.Factory by lazy {
    // Labels need not match class names: "tordaRex" selects Podcast.Series and "prinoLin" selects
    // Article.Series, so {"type":"tordaRex"} decodes as a podcast series.
    PolymorphicJsonAdapterFactory
        .of(AllerModuleDto.BannerCarousel.BannerItem::class.java, "type")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Perspective::class.java, "perspective")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Video.Episode::class.java, "videoEpisode")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Video.Series::class.java, "videoSeries")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode::class.java, "podcastEpisode")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series::class.java, "tordaRex")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem::class.java, "article")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Article.Series::class.java, "prinoLin")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.RaldeRix::class.java, "ralderix")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Magazine.MagazineItem::class.java, "magazine")
        .withSubtype(AllerModuleDto.BannerCarousel.BannerItem.Magazine.Series::class.java, "magazineSeries")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(AllerModuleDto.BannerCarousel.BannerItem.ItemUnknown))
}
