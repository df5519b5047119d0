/*
 * Describes one collection tile with its title, colors, icon, optional action and item count, and
 * @JsonClass pairs it with CollectionTileDtoJsonAdapter for Moshi conversion.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto

@JsonClass(generateAdapter = true)
public data class CollectionTileDto(
        public val id: String,
        public val title: String,
        public val colors: LayerColorsDto,
        public val icon: IconDto,
        public val action: ActionDto?,
        public val itemCount: Int
)
