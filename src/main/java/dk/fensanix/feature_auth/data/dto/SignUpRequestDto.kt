/*
 * Sign-up request body; the name property goes out under the JSON key firstName, and permissions
 * defaults to no marketing consent.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequestDto(
    @Json(name = "firstName")
    val name: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "permissions")
    val permissions: Permissions = Permissions()
)
