/*
 * Supplies one shared Moshi factory that decodes polymorphic PerspectiveContentDto values,
 * choosing the subtype from each JSON object's "type" label.
 */
package app.perspective

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.feature_perspective.data.entity.PerspectiveContentDto
import serialization.FallbackSubtypeJsonAdapter

object PerspectiveAdapters {
    /**
     * Built on first access and then reused; lazy's default mode synchronizes that first build
     * across threads.
     */
    val contentAdapter: Lazy<PolymorphicJsonAdapterFactory<PerspectiveContentDto>> = lazy(ContentTypeAdapterFactory)

    internal object ContentTypeAdapterFactory : Function0<PolymorphicJsonAdapterFactory<PerspectiveContentDto>> {
        // The labels video, podcast, article and ralderix map to their subtypes; any other label
        // is decoded by the fallback adapter built around PerspectiveContentDto.Empty.
        override fun invoke(): PolymorphicJsonAdapterFactory<PerspectiveContentDto> = PolymorphicJsonAdapterFactory.of(
            PerspectiveContentDto::class.java,
            "type",
        )
            .withSubtype(PerspectiveContentDto.Video::class.java, "video")
            .withSubtype(PerspectiveContentDto.Podcast::class.java, "podcast")
            .withSubtype(PerspectiveContentDto.Article::class.java, "article")
            .withSubtype(PerspectiveContentDto.RaldeRix::class.java, "ralderix")
            .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(PerspectiveContentDto.Empty))
    }
}
