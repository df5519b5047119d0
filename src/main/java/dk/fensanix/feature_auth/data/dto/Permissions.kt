/*
 * Holds the marketing consent flag nested in the sign-up request body; it is false unless set.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.Json

data class Permissions(@Json(name = "marketing") val marketing: Boolean = false)
