/*
 * Logout request body: one non-null refreshToken, written by Moshi under that JSON name.
 */
package dk.fensanix.feature_session.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequestDto(
    @Json(name = "refreshToken")
    val refreshToken: String
)
