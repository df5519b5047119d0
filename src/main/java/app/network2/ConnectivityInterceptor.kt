/*
 * Stops OkHttp requests before they reach the network by throwing OfflineException when the
 * monitor reports no connection; connected requests proceed as a rebuilt copy.
 */
package app.network2

import android.content.Context
import network.NetworkMonitor
import network.OfflineException
import network.ApiService
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    context: Context
) : ApiService {

    private val monitor = NetworkMonitor(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!monitor.isConnected) {
            throw OfflineException()
        }
        return chain.proceed(chain.request().newBuilder().build())
    }
}
