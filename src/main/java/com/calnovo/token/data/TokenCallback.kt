/*
 * Gives the user id and login state, and receives tracking and logout events.
 */
package com.calnovo.token.data

interface TokenCallback {

    val userId: Long

    val isUserLogged: Boolean

    suspend fun onTrackingResult(code: Int)

    suspend fun onUserTokenPermanentlyExpired()

    suspend fun onDeviceLimitForcedLogOut()
}
