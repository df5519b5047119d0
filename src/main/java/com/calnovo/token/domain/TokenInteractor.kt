/*
 * Supplies a usable API token, refreshing it when the cached one is missing or expired. The
 * repository is read first; a refresh runs under a mutex shared by every instance, and the token
 * is read again inside the lock so concurrent callers reuse one result. The stored token's type
 * picks the refresh path: V2 or absent tokens use tracking or an anonymous fetch, depending on
 * login state, while V3User renews and falls back to anonymous on client errors. Outcomes go to
 * the callback in AuthSettings, and failures are logged, returning the old token or null.
 */
package com.calnovo.token.domain

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.token.data.AuthSettings
import com.calnovo.token.data.TokenCallback
import com.calnovo.token.domain.model.ApiToken
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import logging.Logger

class TokenInteractor(
    private val tokenRepository: TokenRepository
) {

    /**
     * When a refresh is needed, this blocks the calling thread through runBlocking until the fetch
     * finishes.
     */
    fun getApiToken(): ApiToken? {
        var apiToken = this.tokenRepository.getApiToken()
        if (apiToken == null || apiToken.hasExpired()) {
            runBlocking {
                tokenLock.withLock {
                    // This reads the token again because another caller may have refreshed it
                    // while this one waited for the lock; without it, each waiting caller would
                    // fetch again.
                    apiToken = this@TokenInteractor.tokenRepository.getApiToken()
                    if (apiToken == null || apiToken!!.hasExpired()) {
                        try {
                            // A null token counts as V2, so the first run chooses tracking or
                            // anonymous from the callback's login state.
                            val newApiToken = when (apiToken?.type ?: ApiToken.Type.V2) {
                                ApiToken.Type.V2 -> {
                                    val callback = getCallback()
                                    if (callback != null && callback.isUserLogged) {
                                        tracking(callback.userId)
                                    } else {
                                        fetchAnonymousToken()
                                    }
                                }
                                ApiToken.Type.V3Anonymous -> {
                                    fetchAnonymousToken()
                                }
                                ApiToken.Type.V3User -> {
                                    fetchUserToken()
                                }
                            }
                            // The token is stored only after a fetch succeeds; if any fetch
                            // throws, nothing is stored and the previous, possibly expired or
                            // null, value is returned.
                            setApiToken(newApiToken)
                            apiToken = newApiToken
                        } catch (exception: Exception) {
                            Logger.error("Failed to update token: $exception")
                        }
                    }
                }
            }
        }
        return apiToken
    }

    fun setApiToken(apiToken: ApiToken) {
        this.tokenRepository.setApiToken(apiToken)
    }

    fun removeApiToken() {
        this.tokenRepository.removeApiToken()
    }

    private suspend fun fetchAnonymousToken(): ApiToken {
        val credentials = tokenRepository.updateAnonymousToken()
        return ApiToken.create(
            credentials.accessToken,
            credentials.type,
            credentials.expireIn,
            ApiToken.Type.V3Anonymous
        )
    }

    private suspend fun fetchUserToken(): ApiToken {
        try {
            val credentials = this.tokenRepository.renewToken()
            return ApiToken.create(
                credentials.accessToken,
                credentials.type,
                credentials.expireIn,
                ApiToken.Type.V3User
            )
        } catch (exception: HttpException) {
            // Only statuses 400 through 499 are handled here; after the callback is notified,
            // control falls through to an anonymous fetch. Any other status is rethrown to
            // getApiToken's catch.
            when (exception.code()) {
                in 400..499 -> {
                    if (isDeviceLimitForcedLogOut(exception)) {
                        notifyDeviceLimitForcedLogOut()
                    } else {
                        notifyExpiredToken()
                    }
                }
                else -> throw exception
            }
        }
        return fetchAnonymousToken()
    }

    private fun getCallback(): TokenCallback? = AuthSettings.tokenCallback

    private suspend fun tracking(userId: Long): ApiToken {
        // The anonymous token is fetched first because its authorization header authenticates the
        // tracking request, and it is returned if tracking fails.
        val anonymousToken = fetchAnonymousToken()
        try {
            val credentials = tokenRepository.tracking(
                userId,
                anonymousToken.authorizationHeader
            )
            // A successful call is always reported as 200, whatever status the server actually
            // sent.
            notifyTrackingResult(200)
            return ApiToken.create(
                credentials.accessToken,
                credentials.type,
                credentials.expireIn,
                ApiToken.Type.V3User
            )
        } catch (exception: HttpException) {
            notifyTrackingResult(exception.code())
            return anonymousToken
        } catch (exception: Exception) {
            // -1 reports a failure that carries no HTTP status
            notifyTrackingResult(-1)
            return anonymousToken
        }
    }

    internal fun isDeviceLimitForcedLogOut(error: HttpException): Boolean {
        // With no error body, the response is not treated as a device-limit logout, so a bare 401
        // leads to notifyExpiredToken.
        val responseBody = error.response()?.errorBody() ?: return false
        val errorType = Gson().fromJson(responseBody.string(), CalnovoErrorType.AuthenticationException::class.java)
        return errorType.code == DEVICE_LIMIT_FORCED_LOGOUT
    }

    internal suspend fun notifyTrackingResult(code: Int) {
        getCallback()?.onTrackingResult(code)
    }

    internal suspend fun notifyExpiredToken() {
        getCallback()?.onUserTokenPermanentlyExpired()
    }

    internal suspend fun notifyDeviceLimitForcedLogOut() {
        getCallback()?.onDeviceLimitForcedLogOut()
    }

    companion object {
        /**
         * This mutex lives in the companion object, so refreshes are serialized across all
         * TokenInteractor instances, not only within one.
         */
        val tokenLock = Mutex()

        @Deprecated("Temporary solution")
        const val DEVICE_LIMIT_FORCED_LOGOUT = 1020100051
    }
}
