package com.calnovo.core.data.model

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * ExternalException and CalnovoException are returned unchanged and every other exception is
 * wrapped. A CancellationException is the one case that is thrown instead of returned.
 */
fun buildCalnovoException(exception: Exception): Exception {
    return when (exception) {
        is ExternalException,
        is CalnovoException -> {
            exception
        }
        is IOException -> {
            CalnovoErrorType.NetworkError(exception.message ?: "Unknown NetworkError")
        }
        is CancellationException -> {
            throw CalnovoErrorType.CancellationException(exception.message ?: "Unknown CancellationException")
        }
        is HttpException -> {
            // Any failure here falls back to an ApiError that carries only the HTTP code and the
            // exception message. This covers a null response, error body or error, or text that fails to parse.
            try {
                val errorBody = Gson().fromJson(
                    exception.response()!!.errorBody()!!.string(),
                    ZenithResponse::class.java
                ).error!!
                CalnovoErrorType.ApiError(
                    httpCode = exception.code(),
                    sdkMessage = errorBody.message,
                    zenithCode = errorBody.internalCode
                )
            } catch (e: Exception) {
                CalnovoErrorType.ApiError(
                    httpCode = exception.code(),
                    sdkMessage = exception.message
                )
            }
        }
        else -> {
            CalnovoErrorType.InternalError(exception.message ?: "Unknown InternalError")
        }
    }
}

fun handleCalnovoException(
    exception: CalnovoException,
    onError: (code: String?, message: String?) -> Unit,
    onUnexpectedError: () -> Unit,
    onNetworkError: () -> Unit
) {
    // An exception thrown by onError or onNetworkError is also routed to onUnexpectedError.
    try {
        with(exception) {
            when (this) {
                is CalnovoErrorType.ApiError -> {
                    // A null zenithCode or sdkMessage reaches onError as an empty string.
                    onError(this.zenithCode ?: "", this.sdkMessage ?: "")
                }
                is CalnovoErrorType.NetworkError -> {
                    onNetworkError()
                }
                else -> {
                    onUnexpectedError()
                }
            }
        }
    } catch (e: Exception) {
        onUnexpectedError()
    }
}
