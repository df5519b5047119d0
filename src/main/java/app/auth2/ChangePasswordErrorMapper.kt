/*
 * Turns any error from the change-password call into a Result. HTTP errors whose body parses as
 * LoginErrorDto become an error carrying that DTO, and everything else becomes a failure.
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

internal object ChangePasswordErrorMapper : Function<Throwable, Result<*, *>> {
    override fun apply(error: Throwable): Result<*, *> {
        if (error is HttpException) {
            // Moshi comes from the global Koin container, so Koin must be started before this
            // runs.
            val moshi = GlobalContext.get().get<Moshi>()
            try {
                val errorResponse = moshi.adapter(LoginErrorDto::class.java).lenient().fromJson(
                    error.response()?.errorBody()?.string() ?: ""
                )
                if (errorResponse != null) {
                    return ResultFactory.toError<Any, Any>(errorResponse as IBaseDto<*>)
                }
            } catch (err: Exception) {
                // The failure carries the parse exception, not the HTTP one.
                Timber.e(err)
                return ResultFactory.toFailure<Any, Any>(err)
            }
            // Reached only when the adapter returns null without throwing.
            return ResultFactory.toFailure<Any, Any>(
                ErrorBodyParseException(
                    buildString {
                        append("Could not parse response error body: ")
                        append(error.response()?.errorBody())
                    }
                )
            )
        } else {
            // Connection errors and throws from ChangePasswordSuccessMapper end up here unchanged.
            return ResultFactory.toFailure<Any, Any>(error)
        }
    }
}
