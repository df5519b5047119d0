/*
 * Holds a tag parsed from JSON and converts it to the domain Tag, unwrapping the icon only when
 * one is present.
 */
package dk.fensanix.shared_entities.dto.modules

import dk.fensanix.shared_entities.domain.modules.Tag
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagDto(
        val title: String,
        val icon: IconDto?,
        val textAreaColors: LayerColorsDto) {

    fun unwrap() = Tag(title, icon?.unwrap(), textAreaColors.unwrap())
}
