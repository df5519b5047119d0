package app.io

import retrofit2.Retrofit

/** The Retrofit implementation of the service interface [service]. */
fun <T> Retrofit.getService(service: Class<T>): T = create(service)

/** Retrofit service look-up for callers that name it on an object. */
object ResourceUtils {
    @JvmStatic
    fun <T> getService(retrofit: Retrofit, service: Class<T>): T = retrofit.getService(service)
}
