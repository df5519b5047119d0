package com.calnovo.core.presentation.coroutine

import com.calnovo.core.data.model.buildCalnovoException
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val API_RETRIES = 3

/**
 * Unconfined runs block and callbacks on the calling thread, for tests.
 */
val testCoroutineDispatchers = CalnovoCoroutineDispatchers(
    main = Dispatchers.Unconfined,
    default = Dispatchers.Unconfined,
    io = Dispatchers.Unconfined
)

val Throwable.isMobileDataNotAllowedError: Boolean
    get() = this is CalnovoErrorType.MobileDataDownloadNotAllowed

val Throwable.isNetworkError: Boolean
    get() = this is CalnovoErrorType.NetworkError

/**
 * The same task, called on the block itself: `block.launchTask(onSuccess = ..., onError = ...)`.
 */
fun <T> (suspend () -> T).launchTask(
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    dispatchers: CalnovoCoroutineDispatchers = CalnovoCoroutineDispatchers()
): CalnovoTask = launchTask(this, onCancel, onSuccess, onError, dispatchers)

/**
 * Launch a long-running task which a caller can cancel.
 * Tasks are executed on [Dispatchers.IO].
 * Callbacks are executed on [Dispatchers.Main].
 * Exceptions are processed and converted to [CalnovoException] objects.
 *
 * @param block The long-running task to execute.
 * @param onCancel A lambda to call on task cancellation.
 * @param onSuccess A lambda to call on task completion.
 * @param onError A lambda to call if an error are raised.
 */
fun <T> launchTask(
    block: suspend () -> T,
    onCancel: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    dispatchers: CalnovoCoroutineDispatchers = CalnovoCoroutineDispatchers()
): CalnovoTask = CoroutineScope(dispatchers.main).launch {
    try {
        withContext(dispatchers.io) {
            block()
        }.let {
            // Runs back on dispatchers.main once block has returned on dispatchers.io.
            onSuccess?.invoke(it)
        }
    } catch (e: CancellationException) {
        onCancel?.invoke()
    } catch (e: CalnovoErrorType.CancellationException) {
        onCancel?.invoke()
    } catch (e: CalnovoException) {
        onError?.invoke(e)
    } catch (e: Throwable) {
        // Throwables that are not an Exception reach onError unconverted.
        onError?.invoke(
            if (e is Exception) buildCalnovoException(e) else e
        )
    }
}.run(::CalnovoTask)

/**
 * An IOException or an HTTP 403 fails at once with no retry. Other exceptions are swallowed and
 * retried, so block runs at most API_RETRIES + 1 = 4 times.
 */
suspend fun <T> retryIO(block: suspend () -> T): T {
    repeat(API_RETRIES) {
        try {
            return@retryIO block()
        } catch (e: Exception) {
            when (e) {
                is IOException -> throw CalnovoErrorType.NetworkError(
                    sdkMessage = e.message ?: "Unknown NetworkError"
                )
                is HttpException -> {
                    if (e.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        throw CalnovoErrorType.ApiError(httpCode = e.code(), sdkMessage = e.message)
                    }
                }
            }
        }
    }
    // Final attempt after the retries. Its failure propagates, converted by buildCalnovoException.
    try {
        return block()
    } catch (e: Exception) {
        throw buildCalnovoException(e)
    }
}
