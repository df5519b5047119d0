/*
 * Lazily creates a 40 MiB OkHttp disk cache under the app's cache directory, returned by get for
 * the HTTP client and emptied by clear.
 */
package com.calnovo.sdk.base.data.api

import android.app.Application
import okhttp3.Cache
import java.io.File

class NetworkCache(application: Application) {

    private val cacheDirectory = "ziniosdk_network_cache"
    private val cacheMemory = 40L * 1024L * 1024L
    private val cache: Cache by lazy {
        Cache(File(application.cacheDir, cacheDirectory), cacheMemory)
    }

    fun clear() {
        cache.evictAll()
    }

    fun get(): Cache = cache
}
