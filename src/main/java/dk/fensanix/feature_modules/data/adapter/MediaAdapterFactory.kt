/*
 * Chooses the MediaDto subclass from the "type" field, so {"type":"gif"} decodes as MediaDto.Gif,
 * and any label other than "image" or "gif" goes to the fallback built around MediaDto.Unknown.
 */
package dk.fensanix.feature_modules.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.MediaDto
import serialization.FallbackSubtypeJsonAdapter

val mediaAdapterFactory: JsonAdapter.Factory by lazy {
    PolymorphicJsonAdapterFactory
        .of(MediaDto::class.java, "type")
        .withSubtype(MediaDto.Image::class.java, "image")
        .withSubtype(MediaDto.Gif::class.java, "gif")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(MediaDto.Unknown))
}
