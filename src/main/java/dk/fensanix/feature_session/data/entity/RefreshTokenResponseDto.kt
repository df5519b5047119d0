/*
 * Response of the token refresh, parsed by Moshi into its single accessToken.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefreshTokenResponseDto(
    @Json(name = "accessToken")
    val accessToken: String
)
