/*
 * Builds the Retrofit client for AuthApi on AuthSettings.host. It uses a copy of the injected
 * OkHttpClient with a BASIC logging interceptor added, and a default Gson converter. Both retrofit
 * and authApi are lazy, so nothing is built until authApi is first read.
 */
package com.calnovo.token.data.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calnovo.core.domain.repository.CalnovoLoggerRepository
import com.calnovo.token.data.AuthSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthRetrofit(
    private val okHttpClient: OkHttpClient,
    private val logger: CalnovoLoggerRepository
) {

    private val gson: Gson = GsonBuilder().create()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(AuthSettings.host)
            .client(
                okHttpClient.newBuilder().apply {
                    this.addInterceptor(HttpLoggingInterceptor(logger).apply {
                        level = HttpLoggingInterceptor.Level.BASIC
                    })
                }.build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val authApi: AuthApi by lazy {
        retrofit.create(AuthApi::class.java)
    }

}
