package network

import java.io.IOException

/** No network connection: thrown by the connectivity interceptor, so OkHttp passes it on. */
class OfflineException : IOException()
