/*
 * Maps a sign-up error to a Result: an HTTP body that parses as LoginErrorDto becomes an error
 * carrying it, and anything else becomes a failure.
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

internal object SignUpErrorMapper : Function<Throwable, Result<*, *>> {
    override fun apply(error: Throwable): Result<*, *> {
        if (error is HttpException) {
            // Koin must be started before this, because Moshi is fetched from its global context.
            val moshi = GlobalContext.get().get<Moshi>()
            try {
                val errorResponse = moshi.adapter(LoginErrorDto::class.java).lenient().fromJson(
                    error.response()?.errorBody()?.string() ?: ""
                )
                if (errorResponse != null) {
                    return ResultFactory.toError<Any, Any>(errorResponse as IBaseDto<*>)
                }
            } catch (err: Exception) {
                // The body could not be parsed, so it is logged and the parse exception becomes
                // the failure.
                Timber.e(err)
                return ResultFactory.toFailure<Any, Any>(err)
            }
            // The adapter returned null without throwing.
            return ResultFactory.toFailure<Any, Any>(
                ErrorBodyParseException(
                    buildString {
                        append("Could not parse response error body: ")
                        append(error.response()?.errorBody())
                    }
                )
            )
        } else {
            // Connection errors and throws from SignUpSuccessMapper arrive here and stay
            // unchanged.
            return ResultFactory.toFailure<Any, Any>(error)
        }
    }
}
