package network

import com.google.android.gms.internal.measurement.z0_2
import devicelimit2.DeviceRegistrationSource
import interceptor.RetryInterceptor
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import util.Lazy

class DeviceHeaderInterceptor : RetryInterceptor {
    val deviceInfo: Lazy<DeviceRegistrationSource> = z0_2.d(DeviceRegistrationSource::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        // The header is added only when deviceId is non-null; otherwise the request goes out
        // unchanged.
        deviceInfo.value
            .buildRegistrationRequest().deviceId
            ?.let { builder.addHeader("X-App-Device", it) }

        // The response is handed to handleResponse after the call, before it is returned.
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
