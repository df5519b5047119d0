/*
 * Lets Moshi read and write AccessoryDto by its "type" field: "local" and "playerProgress" select
 * their subclasses, and any other label goes to the fallback adapter built around
 * AccessoryDto.Unknown.
 */
package dk.fensanix.feature_modules.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import serialization.FallbackSubtypeJsonAdapter

val accessoryAdapterFactory: JsonAdapter.Factory by lazy {
    PolymorphicJsonAdapterFactory
        .of(AccessoryDto::class.java, "type")
        .withSubtype(AccessoryDto.Local::class.java, "local")
        .withSubtype(AccessoryDto.PlayerProgress::class.java, "playerProgress")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(AccessoryDto.Unknown))
}
