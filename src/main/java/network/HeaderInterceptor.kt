package network

import okhttp3.Interceptor

/** The interceptor that adds the app's own request headers (app.network2.AppVersionInterceptor). */
interface HeaderInterceptor : Interceptor
