/*
 * Models a response with a status flag, optional data and an optional error. validate turns it
 * into either the data or a thrown CalnovoErrorType, depending on the status and on which fields
 * are present.
 */
package com.calnovo.core.data.model

import com.google.gson.annotations.SerializedName
import com.calnovo.core.domain.exception.CalnovoErrorType

data class ZenithResponse<out T>(
    @SerializedName("status")
    val status: Boolean = true,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("error")
    val error: ZenithErrorResponseDto? = null
)

/**
 * Helper method to return the result data or throws exception error
 *
 * @return Data result
 */
fun <T> ZenithResponse<T>.validate(): T {
    return if (status) {
        // A true status with null data is still treated as a failure and thrown as InternalError.
        data ?: throw CalnovoErrorType.InternalError(sdkMessage = "Data Response is null")
    } else {
        if (error != null) {
            // No HTTP status is known at this point, so httpCode is set to -1.
            throw CalnovoErrorType.ApiError(httpCode = -1, sdkMessage = error.message, zenithCode = error.internalCode)
        }
        throw CalnovoErrorType.InternalError(sdkMessage = "Unexpected response error")
    }
}
