/*
 * Holds six optional per-category view counts read from JSON and converts them to the ViewCounts
 * model, unwrapping each category that is present and leaving each absent one null.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto
import profile.ViewCounts

@JsonClass(generateAdapter = true)
data class ViewCountsDto(
    @Json(name = "articles")
    val articles: ViewCountDto?,
    @Json(name = "podcasts")
    val podcasts: ViewCountDto?,
    @Json(name = "videos")
    val videos: ViewCountDto?,
    @Json(name = "perspectives")
    val perspectives: ViewCountDto?,
    @Json(name = "brainbites")
    val brainbites: ViewCountDto?,
    @Json(name = "magazines")
    val magazines: ViewCountDto?
): IBaseDto<ViewCounts> {


    /**
     * Arguments are passed by position, so their order must match the ViewCounts constructor.
     */
    override fun unwrap() = ViewCounts(
        articles?.unwrap(),
        podcasts?.unwrap(),
        videos?.unwrap(),
        perspectives?.unwrap(),
        brainbites?.unwrap(),
        magazines?.unwrap()
    )
}
