package app.di4

import network.ApiService
import network.AuthInterceptor
import network.DeviceHeaderInterceptor
import network.HeaderInterceptor
import network.LoggingInterceptor
import network.RetryInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import scoping.KoinScope
import java.util.concurrent.TimeUnit

class OkHttpClientDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val loggingInterceptor = HttpLoggingInterceptor()
        val authenticator = scope.get<AuthInterceptor>()
        val networkInterceptor = scope.get<LoggingInterceptor>()
        val headerInterceptor = scope.get<HeaderInterceptor>()
        val connectivityInterceptor = scope.get<ApiService>()
        val retryInterceptor = scope.get<RetryInterceptor>()

        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Interceptors run in the order added, each seeing the request as changed by the ones
        // before; AuthInterceptor is not among them but is called as the authenticator on 401
        // responses.
        return OkHttpClient.Builder()
            .addInterceptor(networkInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(DeviceHeaderInterceptor())
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(retryInterceptor)
            .authenticator(authenticator)
            .connectTimeout(
                timeout = 30,
                unit = TimeUnit.SECONDS
            )
            .readTimeout(
                timeout = 30,
                unit = TimeUnit.SECONDS
            )
            .build()
    }

    companion object {
        val instance: OkHttpClientDefinition = OkHttpClientDefinition()
    }
}
