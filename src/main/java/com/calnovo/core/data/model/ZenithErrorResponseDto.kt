/*
 * Gson fills message and internal_code from a response's error object, and @Keep keeps this class
 * available for that reflection.
 */
package com.calnovo.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZenithErrorResponseDto(
    @SerializedName("message")
    val message: String,
    @SerializedName("internal_code")
    val internalCode: String
)
