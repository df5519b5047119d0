/*
 * Holds a user id and two tokens read from JSON, and unwraps them into an AuthData.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import auth3.AuthData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class AuthDataDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "refreshToken") val refreshToken: String
) : IBaseDto<AuthData> {
    /**
     * Copies each field across by name, with no value checked or altered.
     */
    override fun unwrap(): AuthData = AuthData(
        userId = userId,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
}
