package network

import okhttp3.Interceptor

/**
 * The interceptor that lets a request reach the API only when the device is online
 * (app.network2.ConnectivityInterceptor).
 */
interface ApiService : Interceptor
