/*
 * Request body naming the email address a password reset is asked for.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPasswordResetDto(@Json(name = "email") val email: String)
