package network

import okhttp3.Interceptor

/** The first interceptor of the API client (bound in the session module). */
interface LoggingInterceptor : Interceptor
