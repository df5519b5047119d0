/*
 * Error body for a failed password change, with three optional strings that unwrap passes in
 * declared order to UpdatePasswordError.
 */
package dk.fensanix.feature_auth.data.dto

import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth3.UpdatePasswordError

@JsonClass(generateAdapter = true)
data class UpdatePasswordErrorDto(
    @Json(name = "errorMessage")
    val errorMessage: String?,
    @Json(name = "debugMessage")
    val debugMessage: String?,
    @Json(name = "passwordError")
    val passwordError: String?
) : IBaseDto<UpdatePasswordError> {
    override fun unwrap(): UpdatePasswordError {
        return UpdatePasswordError(errorMessage, debugMessage, passwordError)
    }
}
