/*
 * Carries a single non-null password, mapped to a JSON object whose only key is password.
 */
package dk.fensanix.feature_auth.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ChangePasswordDto(@Json(name = "password") val password: String)
