/*
 * Adds the configured API key to each outgoing OkHttp request by rebuilding the request before
 * passing it down the chain.
 */
package dk.brarono.shapeplus.core.data

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that adds the API key header to every request.
 */
class SessionInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().injectAuth()
        )
    }

    /**
     * addHeader appends, so any existing x-api-key value stays next to this one.
     */
    private fun Request.injectAuth(): Request {
        return this.newBuilder()
            .addHeader("x-api-key", apiKey)
            .build()
    }
}
