/*
 * Lazily builds one Moshi factory that maps banner JSON onto BannerDto subtypes, created only on
 * first access.
 */
package banner

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.BannerDto
import serialization.FallbackSubtypeJsonAdapter

// Picks the BannerDto subtype from the "type" label.
val bannerSerializer = lazy {
    // Label values other than stickyBanner or regularBanner go to the fallback adapter built with
    // BannerDto.Unknown instead of Moshi's unknown-label failure.
    PolymorphicJsonAdapterFactory.of(BannerDto::class.java, "type")
        .withSubtype(BannerDto.Sticky::class.java, "stickyBanner")
        .withSubtype(BannerDto.Regular::class.java, "regularBanner")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(BannerDto.Unknown))
}
