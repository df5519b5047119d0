/*
 * Assembles the OkHttpClient for Koin from an Authenticator, LoggingInterceptor, HeaderInterceptor
 * and ApiService resolved from the scope, plus a new DeviceHeaderInterceptor and an
 * HttpLoggingInterceptor. The logging interceptor is added last, so it records requests after the
 * other interceptors have changed them. Connect and read time out after 30 seconds; write and call
 * timeouts keep OkHttp defaults.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.ApiService
import network.DeviceHeaderInterceptor
import network.HeaderInterceptor
import network.LoggingInterceptor
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        val authenticator = scope.get<Authenticator>()
        val networkInterceptor = scope.get<LoggingInterceptor>()
        val headerInterceptor = scope.get<HeaderInterceptor>()
        val connectivityInterceptor = scope.get<ApiService>()

        // HEADERS logs request and response lines and headers but never bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        // Interceptors run in the order added, each seeing the request as changed by the ones
        // before; the Authenticator is not among them but is called as the authenticator on 401
        // responses.
        return OkHttpClient.Builder()
            .addInterceptor(networkInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(DeviceHeaderInterceptor())
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(loggingInterceptor)
            .authenticator(authenticator)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        val instance: OkHttpClientDefinition = OkHttpClientDefinition()
    }
}
