/*
 * Builds a single Retrofit instance in init and creates API interfaces from it. The client is
 * derived from the injected OkHttp client with 20-second timeouts, redirect following, the token
 * interceptor and authenticator, body logging with Authorization redacted and the shared disk
 * cache; Gson converts bodies, with custom date and boolean parsing.
 */
package com.calnovo.sdk.base.data.api

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calnovo.core.domain.repository.CalnovoLoggerRepository
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.token.data.remote.AuthInterceptors
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit

internal class RetrofitAdapter(
    calnovoApiConfiguration: CalnovoApiConfiguration,
    private val calnovoLoggerRepository: CalnovoLoggerRepository,
    private val networkCache: NetworkCache,
    private val authInterceptors: AuthInterceptors,
    private val okHttpClient: OkHttpClient
) {

    private val retrofit: Retrofit

    /**
     * Lazy, but first read in init, so it is built during construction.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                object : JsonDeserializer<Date> {
                    @SuppressLint("SimpleDateFormat")
                    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): Date? = try {
                        // SimpleDateFormat is not thread-safe, so parsing is serialized on this
                        // deserializer object; a value such as "2021-03-04T05:06:07+0000" parses,
                        // while one that fails to match yields a null field rather than failing
                        // the whole response.
                        synchronized(this) { dateFormat.parse(json.asString) }
                    } catch (e: ParseException) {
                        null
                    }
                }
            )
            .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()
    }

    init {
        val client = initializeOkHttpClient()
        retrofit = Retrofit.Builder().apply {
            baseUrl(calnovoApiConfiguration.host)
            Objects.requireNonNull(client, "client == null")
            client(client)
            val converterGson = gson
            Objects.requireNonNull(converterGson, "gson == null")
            addConverterFactory(GsonConverterFactory.create(converterGson))
        }.build()
    }

    fun <T> createApi(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    private fun initializeOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(calnovoLoggerRepository)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep access tokens out of the request logs
        loggingInterceptor.redactHeader("Authorization")
        // newBuilder shares the injected client's connection pool and dispatcher, while the
        // settings below apply only to the returned client.
        return okHttpClient
            .newBuilder().apply {
                connectTimeout(20000, TimeUnit.MILLISECONDS)
                writeTimeout(20000, TimeUnit.MILLISECONDS)
                readTimeout(20000, TimeUnit.MILLISECONDS)
                followRedirects(true)
                followSslRedirects(true)
                // The token interceptor is added before the logging one, so logged requests show
                // the headers it adds, minus the redacted Authorization value.
                addInterceptor(authInterceptors.TokenInterceptorOauthCheck())
                authenticator(authInterceptors.TokenAuthenticator())
                addInterceptor(loggingInterceptor)
                cache(networkCache.get())
            }.build()
    }
}
