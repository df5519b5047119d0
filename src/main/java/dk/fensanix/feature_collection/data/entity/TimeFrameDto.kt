/*
 * One labelled group of collection items, as listed in the history page.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeFrameDto(
    val label: String,
    val items: List<CollectionItemDto>
)
