/*
 * Builds Retrofit service proxies that share one lazily created Gson instance and one OkHttp
 * client builder set up from the ShapePlus configuration. Each provideService call builds a new
 * client and Retrofit instance, using the base URL the configuration gives for the service name.
 * ShapePlus.initialize must have set a configuration before the first service is requested, or the
 * lazy config throws IllegalStateException.
 */
package dk.brarono.shapeplus.core.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dk.brarono.shapeplus.core.ShapePlus

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.Objects
import java.util.concurrent.TimeUnit

object RetrofitProvider {
    private val gson: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.create()
    }

    /**
     * Resolved once on first use, so a later change of configuration is not picked up here.
     */
    private val config: ShapePlus.Configuration by lazy {
        ShapePlus.Manager.get().configuration ?: throw IllegalStateException(
            "You have to call ShapePlus.initialize before accessing service"
        )
    }

    /**
     * Public so the inline provideService can reach it. Every request gets the x-api-key header,
     * and BASIC logging is added only when logging is enabled.
     */
    val clientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient.Builder()
            .addInterceptor(SessionInterceptor(config.apiKey))
            .apply {
                if (config.loggingEnabled) {
                    val logging = HttpLoggingInterceptor()
                    logging.level = HttpLoggingInterceptor.Level.BASIC
                    addInterceptor(logging)
                }
            }
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
    }

    inline fun <reified T> provideService(serviceName: String): T {
        // build() runs on the shared builder for each call, so every service gets its own client
        // with the same settings.
        val client = clientBuilder.build()
        val builder = retrofitBuilder(serviceName)
        Objects.requireNonNull(client, "client == null")
        builder.client(client)
        return builder.build()
            .create(T::class.java)
    }

    fun retrofitBuilder(serviceName: String): Retrofit.Builder {
        return Retrofit.Builder().apply {
            baseUrl(config.getBaseUrlForService(serviceName))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(
                GsonConverterFactory.create(gson)
            )
        }
    }
}
