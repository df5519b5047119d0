/*
 * Holds an API access token with its absolute expiry in epoch milliseconds. It formats the token
 * as an authorization header value and reports whether it has expired.
 */
package com.calnovo.token.domain.model

import java.util.Date

data class ApiToken(
    val accessToken: String,
    val authType: String,
    val expireAt: Long,
    val type: Type
) {
    enum class Type {
        V2,
        V3Anonymous,
        V3User
    }

    val authorizationHeader: String
        get() = "${authType} ${accessToken}"

    /**
     * A token whose expiry equals the current millisecond does not yet count as expired.
     */
    fun hasExpired(): Boolean {
        val expirationDate = Date(expireAt)
        val currentDate = Date()
        return expirationDate.before(currentDate)
    }

    companion object {
        const val DEFAULT_AUTH_TYPE = "bearer"

        /**
         * expiresIn is in seconds, so 3600 sets the expiry one hour after the current time.
         */
        fun create(
            accessToken: String,
            authType: String,
            expiresIn: Long,
            type: Type = Type.V3Anonymous
        ) = ApiToken(
            accessToken,
            authType,
            System.currentTimeMillis() + expiresIn * 1000,
            type
        )
    }
}
