/*
 * Holds a collection page's sections and items, and @JsonClass pairs it with
 * CollectionPageDtoJsonAdapter.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
public data class CollectionPageDto(
        public val sections: List<SectionDto>,
        public val collectionItems: List<CollectionItemDto>
)
