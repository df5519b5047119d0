/*
 * Wraps a list of collection items, and @JsonClass pairs it with CollectionSubPageDtoJsonAdapter.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CollectionSubPageDto(
        public val items: List<CollectionItemDto>
)
