/*
 * Base SDK exception carrying a numeric code alongside its message.
 */
package com.calnovo.core.domain.exception

open class CalnovoException(
    message: String,
    val code: Int
) : Exception(message)
