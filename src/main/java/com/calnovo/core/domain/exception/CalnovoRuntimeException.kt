package com.calnovo.core.domain.exception

/**
 * Unchecked counterpart of CalnovoException, carrying the same numeric code field.
 */
open class CalnovoRuntimeException(
    message: String,
    val code: Int
) : RuntimeException(message)
