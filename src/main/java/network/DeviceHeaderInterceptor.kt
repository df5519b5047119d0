/*
 * OkHttp interceptor that adds an X-App-Device header taken from the registration request built by
 * a Koin-injected DeviceRegistrationSource, sends the request, then hands the response back to
 * that source before returning it.
 */
package network

import devicelimit2.DeviceRegistrationSource
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

class DeviceHeaderInterceptor : Interceptor {
    /**
     * Lazy, so Koin resolves the source on the first intercept call rather than at construction.
     */
    val deviceInfo: Lazy<DeviceRegistrationSource> = KoinJavaComponent.inject(DeviceRegistrationSource::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        // A registration request is built for every call; when its device is null the request goes
        // out without the header.
        deviceInfo.value
            .buildRegistrationRequest().device
            ?.let { builder.addHeader("X-App-Device", it) }

        val response = chain.proceed(builder.build())

        // A failure while handling the response is only logged; the response is still returned
        try {
            deviceInfo.value.handleResponse(response)
        } catch (t: Throwable) {
            Logger.error(t)
        }

        return response

    }
}
