package com.calnovo.token.domain

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.domain.model.ApiToken

interface TokenRepository {
    fun getApiToken(): ApiToken?
    fun setApiToken(apiToken: ApiToken)
    fun removeApiToken()
    suspend fun renewToken(): TokenResponse
    suspend fun updateAnonymousToken(): TokenResponse
    /**
     * Only tracking is declared as throwing CalnovoException, which Java callers must handle.
     */
    @Throws(CalnovoException::class)
    suspend fun tracking(userId: Long, authHeader: String): TokenResponse
}
