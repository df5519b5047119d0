/*
 * Holds one view count and its icon, both required, and maps them onto the domain ViewCount by
 * unwrapping the icon.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto
import dk.fensanix.shared_entities.dto.IconDto
import profile.ViewCount

@JsonClass(generateAdapter = true)
data class ViewCountDto(
    @Json(name = "viewCount") val count: Int,
    @Json(name = "icon") val icon: IconDto,
) : IBaseDto<ViewCount> {

    override fun unwrap(): ViewCount {
        return ViewCount(
            count = count,
            icon = icon.unwrap(),
        )
    }
}
