/*
 * Error body for a failed password reset request; both messages may be null or absent, and unwrap
 * copies them, in order, into RequestPasswordResetError.
 */
package dk.fensanix.feature_auth.data.dto

import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth3.RequestPasswordResetError

@JsonClass(generateAdapter = true)
data class RequestPasswordResetErrorDto(
    @Json(name = "errorMessage")
    val errorMessage: String?,
    @Json(name = "debugMessage")
    val debugMessage: String?
) : IBaseDto<RequestPasswordResetError> {
    override fun unwrap(): RequestPasswordResetError {
        return RequestPasswordResetError(errorMessage, debugMessage)
    }
}
