/*
 * Refreshes an expired access token when an OkHttp call comes back 401, then retries that call
 * with the new token. OkHttp passes the failed response to authenticate. It reads the stored token
 * under a lock and hands it to refreshToken, which makes a blocking refresh call and maps the
 * outcome to a RefreshResult. On success the new token is saved and set as a Bearer header on a
 * copy of the request. Unauthorized clears the store, and anything else gives up.
 */
package auth

import dk.fensanix.feature_session.data.entity.RefreshTokenRequestDto
import dk.fensanix.feature_session.data.entity.RefreshTokenResponseDto
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.session.SessionStore
import java.net.HttpURLConnection
import org.koin.core.context.GlobalContext
import timber.log.Timber

class TokenRefresher(private val tokenStore: SessionStore) : Authenticator {
    private val lock = Any()

    // Resolved from the globally started Koin application on first use.
    private val refreshService by lazy {
        GlobalContext.get().get<RefreshTokenService>()
    }

    /**
     * Uses Retrofit's synchronous execute() on the calling thread. Network or conversion
     * exceptions become Failure rather than propagating into OkHttp.
     */
    fun refreshToken(refreshToken: String): RefreshResult {
        val response: Response
        val body: RefreshTokenResponseDto?
        try {
            val result =
                refreshService.getNewAccessToken(RefreshTokenRequestDto(refreshToken)).execute()
            response = result.raw()
            body = result.body()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            return RefreshResult.Failure
        }

        try {
            // A 2xx response with a null body falls through to the last branch, since it is not a
            // 401, and yields Failure.
            return when {
                response.isSuccessful && body != null -> RefreshResult.Successful(body.accessToken)
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    Timber.w("Failed to refresh token (unauthorized)")
                    RefreshResult.Unauthorized
                }
                else -> {
                    Timber.w("Failed to refresh token")
                    RefreshResult.Failure
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            return RefreshResult.Failure
        }
    }

    /**
     * Successful carries the new access token, Unauthorized means the server rejected the refresh,
     * and Failure covers every other error.
     */
    sealed class RefreshResult {
        data class Successful(val newToken: String) : RefreshResult()
        object Unauthorized : RefreshResult()
        object Failure : RefreshResult()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Handles only 401s, and not those whose path is the refresh endpoint itself, so a
        // rejected refresh call does not start another refresh.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED &&
            response.request().url().encodedPath() != TOKEN_REFERENCE_SUFFIX
        ) {
            // Serialises concurrent 401s so each caller's read, refresh and write happen together.
            // A waiting caller still refreshes with whatever token is stored when it gets the
            // lock.
            synchronized(lock) {
                val sessionToken = tokenStore.getToken()

                return if (sessionToken != null) {
                    when (val refreshResult = refreshToken(sessionToken)) {
                        is RefreshResult.Successful -> {
                            tokenStore.setToken(refreshResult.newToken)
                            // Returning a request makes OkHttp retry with it. Returning null makes
                            // OkHttp stop and deliver the 401 to the caller.
                            response.request()
                                .newBuilder()
                                .header(
                                    "Authorization",
                                    "Bearer ${refreshResult.newToken}"
                                )
                                .build()
                        }
                        RefreshResult.Unauthorized -> {
                            tokenStore.clear()
                            null
                        }
                        RefreshResult.Failure -> null
                    }
                } else {
                    null
                }
            }
        } else {
            return null
        }
    }

    companion object {
        /**
         * Compared for equality against the whole encoded path. For example, /auth/token matches
         * but /api/auth/token does not.
         */
        private const val TOKEN_REFERENCE_SUFFIX = "/auth/token"
    }
}
