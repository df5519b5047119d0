package collection.items

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.feature_collection.data.entity.CollectionItemDto
import serialization.FallbackSubtypeJsonAdapter

object CollectionItemAdapters {

    /**
     * Built once on first access and shared by every caller.
     */
    val collectionItemAdapter by lazy {
        // The subtype is picked by the JSON "type" string, and labels must match exactly:
        // "ralderix" is all lower case, while "videoEpisode" is camel case. Unlisted labels go to
        // the fallback adapter built with Empty.
        PolymorphicJsonAdapterFactory.of(CollectionItemDto::class.java, "type")
            .withSubtype(CollectionItemDto.Perspective::class.java, "perspective")
            .withSubtype(CollectionItemDto.VideoEpisode::class.java, "videoEpisode")
            .withSubtype(CollectionItemDto.VideoSeries::class.java, "videoSeries")
            .withSubtype(CollectionItemDto.PodcastEpisode::class.java, "podcastEpisode")
            .withSubtype(CollectionItemDto.TordaRex::class.java, "tordaRex")
            .withSubtype(CollectionItemDto.Article::class.java, "article")
            .withSubtype(CollectionItemDto.RaldeRix::class.java, "ralderix")
            .withSubtype(CollectionItemDto.MagazineItem::class.java, "magazine")
            .withSubtype(CollectionItemDto.MagazineSeries::class.java, "magazineSeries")
            .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(CollectionItemDto.Empty))
    }

}
