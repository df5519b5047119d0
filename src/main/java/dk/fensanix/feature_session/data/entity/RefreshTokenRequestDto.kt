/*
 * Body for the token-refresh request, carrying the non-null refreshToken under the same JSON name.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequestDto(
    @Json(name = "refreshToken")
    val refreshToken: String
)
