/*
 * Request body carrying the new password for a password change.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordDto(@Json(name = "newPassword") val newPassword: String)
