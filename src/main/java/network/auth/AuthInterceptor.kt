package network.auth

import app.session.ResultHandler
import app.session.SessionStore
import network.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token with every API request and reports the status code of each
 * response to the session's [ResultHandler]. It runs before the authenticator's token refresh, so a
 * 401 seen here is one the refresh could not mend.
 */
class AuthInterceptor(
    private val sessionStore: SessionStore,
    private val resultHandler: ResultHandler,
) : LoggingInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStore.getToken()
        val request = if (token != null) {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        } else {
            chain.request()
        }
        val response = chain.proceed(request)
        resultHandler.setStatusCode(response.code())
        return response
    }
}
