/*
 * Builds the Moshi factory that maps the "type" JSON field to Media subtypes: "image" gives
 * Media.Image and "gif" gives Media.Gif. No fallback is set, so any other label makes reading
 * throw.
 */
package converters

import dk.fensanix.shared_entities.domain.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object MediaTypeFactory : () -> JsonAdapter.Factory {
    override fun invoke(): JsonAdapter.Factory = run {
        PolymorphicJsonAdapterFactory
            .of(Media::class.java, "type")
            .withSubtype(Media.Image::class.java, "image")
            .withSubtype(Media.Gif::class.java, "gif")
    }
}
