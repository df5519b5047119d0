/*
 * Builds two lazily created Moshi polymorphic factories. One picks the AllerModuleDto subclass for
 * a page module from its "type" field, and the other does the same for items of a mixed horizontal
 * list. In each case Moshi reads the label first, then delegates to the adapter it resolves for
 * the chosen subclass.
 */
package dk.fensanix.feature_modules.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.MixedHorizontalListItemDto
import serialization.FallbackSubtypeJsonAdapter

/**
 * The factory applies only when Moshi is asked for AllerModuleDto itself, so a request for a
 * concrete subclass such as Header skips the label lookup. Each label must be unique, because
 * withSubtype throws IllegalArgumentException when a label repeats.
 */
val moduleAdapterFactory: JsonAdapter.Factory by lazy {
    // Some labels differ from their class names: {"type":"topModule"} yields TopPage. A module
    // label missing from this list is decoded by the fallback built around AllerModuleDto.Unknown,
    // rather than Moshi rejecting it.
    PolymorphicJsonAdapterFactory
        .of(AllerModuleDto::class.java, "type")
        .withSubtype(AllerModuleDto.Promoted::class.java, "promoted")
        .withSubtype(AllerModuleDto.BannerCarousel::class.java, "bannerCarousel")
        .withSubtype(AllerModuleDto.Perspective::class.java, "perspective")
        .withSubtype(AllerModuleDto.LabelOverlay::class.java, "labelOverlay")
        .withSubtype(AllerModuleDto.Selection::class.java, "selection")
        .withSubtype(AllerModuleDto.HorizontalList::class.java, "horizontalList")
        .withSubtype(AllerModuleDto.MixedHorizontalList::class.java, "mixedHorizontalList")
        .withSubtype(AllerModuleDto.HighlightedList::class.java, "highlightedList")
        .withSubtype(AllerModuleDto.PerspectiveList::class.java, "perspectiveList")
        .withSubtype(AllerModuleDto.ContentGrid::class.java, "contentGrid")
        .withSubtype(AllerModuleDto.Categories::class.java, "categories")
        .withSubtype(AllerModuleDto.Header::class.java, "header")
        .withSubtype(AllerModuleDto.TopPage::class.java, "topModule")
        .withSubtype(AllerModuleDto.EndOfPage::class.java, "endOfPage")
        .withSubtype(AllerModuleDto.EmptyList::class.java, "emptyList")
        .withSubtype(AllerModuleDto.ContinuePlaceholder::class.java, "continuePlaceholder")
        .withSubtype(AllerModuleDto.BrandList::class.java, "brandList")
        .withSubtype(AllerModuleDto.MagazineBrandList::class.java, "magazineBrandList")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(AllerModuleDto.Unknown))
}

/**
 * Many of these labels also appear in the banner item factory but are registered separately here,
 * and a video episode uses "video" here where the banner factory uses "videoEpisode".
 */
val mixedHorizontalListItemAdapterFactory: JsonAdapter.Factory by lazy {
    // No fallback adapter is registered, so Moshi's polymorphic adapter throws JsonDataException
    // for any item label not in this list.
    PolymorphicJsonAdapterFactory
        .of(MixedHorizontalListItemDto::class.java, "type")
        .withSubtype(MixedHorizontalListItemDto.Article::class.java, "article")
        .withSubtype(MixedHorizontalListItemDto.PrinoLin::class.java, "prinoLin")
        .withSubtype(MixedHorizontalListItemDto.ArticleVideo::class.java, "articleVideo")
        .withSubtype(MixedHorizontalListItemDto.RaldeRix::class.java, "ralderix")
        .withSubtype(MixedHorizontalListItemDto.Perspective::class.java, "perspective")
        .withSubtype(MixedHorizontalListItemDto.PodcastEpisode::class.java, "podcastEpisode")
        .withSubtype(MixedHorizontalListItemDto.TordaRex::class.java, "tordaRex")
        .withSubtype(MixedHorizontalListItemDto.VideoEpisode::class.java, "video")
        .withSubtype(MixedHorizontalListItemDto.VideoSeries::class.java, "videoSeries")
        .withSubtype(MixedHorizontalListItemDto.MagazineItem::class.java, "magazine")
        .withSubtype(MixedHorizontalListItemDto.MagazineSeries::class.java, "magazineSeries")
}
