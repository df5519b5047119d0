/*
 * Maps a login error to a Result: an HTTP body that Moshi parses leniently as LoginErrorDto
 * becomes an error with that DTO, and any other case becomes a failure.
 */
package app.auth2

import app.errors.ErrorBodyParseException
import app.util3.Result
import app.util3.ResultFactory
import com.squareup.moshi.Moshi
import dk.fensanix.feature_auth.data.dto.LoginErrorDto
import dk.fensanix.shared_entities.dto.IBaseDto
import io.reactivex.functions.Function
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber

internal object LoginErrorMapper : Function<Throwable, Result<*, *>> {
    override fun apply(error: Throwable): Result<*, *> {
        if (error is HttpException) {
            // This needs Koin started, because Moshi is looked up in its global context.
            val moshi = GlobalContext.get().get<Moshi>()
            try {
                val errorResponse = moshi.adapter(LoginErrorDto::class.java).lenient().fromJson(
                    error.response()?.errorBody()?.string() ?: ""
                )
                if (errorResponse != null) {
                    return ResultFactory.toError<Any, Any>(errorResponse as IBaseDto<*>)
                }
            } catch (err: Exception) {
                // An unparseable body is logged and reported through the parse exception.
                Timber.e(err)
                return ResultFactory.toFailure<Any, Any>(err)
            }
            // Parsing gave null without throwing.
            return ResultFactory.toFailure<Any, Any>(
                ErrorBodyParseException(
                    buildString {
                        append("Could not parse response error body: ")
                        append(error.response()?.errorBody())
                    }
                )
            )
        } else {
            // Non-HTTP throwables, including throws from LoginSuccessMapper, become failures
            // unchanged.
            return ResultFactory.toFailure<Any, Any>(error)
        }
    }
}
