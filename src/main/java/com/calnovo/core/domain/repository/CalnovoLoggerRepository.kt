/*
 * Logger contract for OkHttp's logging interceptor, adding an enabled switch and log deletion.
 */
package com.calnovo.core.domain.repository

import okhttp3.logging.HttpLoggingInterceptor

interface CalnovoLoggerRepository : HttpLoggingInterceptor.Logger {

    var enabled: Boolean

    override fun log(message: String)

    fun deleteLogs()
}
