/*
 * Pairs a data payload with metadata. validate returns both only when both are non-null.
 */
package com.calnovo.core.data.model

import com.google.gson.annotations.SerializedName
import com.calnovo.core.domain.exception.CalnovoErrorType

data class ZenithV3ResponseDto<out T, out R>(
    @SerializedName("metadata")
    val metadata: R? = null,
    @SerializedName("data")
    val data: T? = null
)

fun <T, R> ZenithV3ResponseDto<T, R>.validate(): Pair<T, R> {
    /**
     * Missing metadata fails the same way as missing data, with the same message.
     */
    return if (data == null || metadata == null) {
        throw CalnovoErrorType.InternalError(sdkMessage = "Data Response is null")
    } else {
        Pair(data, metadata)
    }
}
