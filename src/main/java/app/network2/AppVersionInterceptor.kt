/*
 * Adds an app version header to each outgoing OkHttp request when the context can report a
 * version, and forwards the request unchanged otherwise.
 */
package app.network2

import android.content.Context
import app.util3.getAppVersion
import network.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(
    val context: Context
) : HeaderInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val appInfo = context.getAppVersion()

        // With no version info the original request goes on untouched.
        return if (appInfo != null) {
            val originalRequest = chain.request()
            val requestWithVersion = originalRequest.newBuilder()
                .addHeader("X-Android-App-Version", appInfo.name)
                .build()
            chain.proceed(requestWithVersion)
        } else chain.proceed(chain.request())
    }

}
