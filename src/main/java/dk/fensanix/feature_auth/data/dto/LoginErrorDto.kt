/*
 * Holds an optional error message and debug message from JSON and unwraps them into a LoginError.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import auth3.LoginError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class LoginErrorDto(
    @Json(name = "errorMessage") val errorMessage: String?,
    @Json(name = "debugMessage") val debugMessage: String?
) : IBaseDto<LoginError> {
    /**
     * Both fields may be null and are passed across as they are.
     */
    override fun unwrap(): LoginError = LoginError(
        errorMessage = errorMessage,
        debugMessage = debugMessage
    )
}
