/*
 * Carries a user profile as received in JSON and converts it to the domain Profile. Only
 * actionLinks is required, and every other field may be absent.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.DeviceLimitationDto
import dk.fensanix.shared_entities.dto.IBaseDto
import profile.Profile

@JsonClass(generateAdapter = true)
data class ProfileDto(
    @Json(name = "givenName") val givenName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "subscriptionName") val subscriptionName: String?,
    @Json(name = "viewCounts") val viewCounts: ViewCountsDto?,
    @Json(name = "devices") val deviceLimitationDto: DeviceLimitationDto?,
    @Json(name = "actionLinks") val actionLinks: ActionLinksDto,
    @Json(name = "banner") val banner: BannerDto?,
    @Json(name = "isAccountDeletionProcessing") val isAccountDeletionProcessing: Boolean?,
) : IBaseDto<Profile> {

    /**
     * Nested DTOs are unwrapped only when present, but actionLinks is always unwrapped. A missing
     * deletion flag becomes false.
     */
    override fun unwrap(): Profile {
        return Profile(
            givenName = givenName,
            email = email,
            subscriptionName = subscriptionName,
            viewCounts = viewCounts?.unwrap(),
            deviceLimitation = deviceLimitationDto?.unwrap(),
            actionLinks = actionLinks.unwrap(),
            banner = banner?.unwrap(),
            isAccountDeletionProcessing = isAccountDeletionProcessing ?: false,
        )
    }
}
