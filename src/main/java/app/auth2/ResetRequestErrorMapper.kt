/*
 * Turns the throwable of a failed password-reset request into a result value, decoding HTTP error
 * bodies with the Moshi instance held by Koin.
 */
package app.auth2

import app.errors.ErrorBodyParseException
import logging.Logger2
import app.util3.ResultFactory
import com.squareup.moshi.Moshi
import dk.fensanix.feature_auth.data.dto.RequestPasswordResetErrorDto
import dk.fensanix.shared_entities.dto.IBaseDto
import io.reactivex.functions.Function
import retrofit2.HttpException
import org.koin.core.context.GlobalContext

/**
 * Converts a [HttpException] into an error result by parsing its error body
 * as RequestPasswordResetErrorDto. Any other throwable becomes a failure result.
 */
object ResetRequestErrorMapper : Function<Throwable, Any?> {
    override fun apply(t: Throwable): Any {
        // Non-HTTP throwables skip the Koin lookup and the parsing entirely.
        if (t !is HttpException) return ResultFactory.toFailure<Any, Any>(t)
        // Moshi instance from the global Koin container
        val koinApplication = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        // This lookup sits outside the try, so a missing Koin application or Moshi binding throws
        // out of apply rather than becoming a failure.
        val moshi = koinApplication.get<Moshi>()
        return try {
            // Lenient parsing accepts loosely formed JSON; a missing body is read as an empty
            // string and ends in the catch below.
            val dto = moshi
                .adapter(RequestPasswordResetErrorDto::class.java)
                .lenient()
                .fromJson(t.response()?.errorBody()?.string() ?: "") as IBaseDto<*>?
            if (dto != null) {
                ResultFactory.toError<Any, Any>(dto)
            } else {
                // Reached when the body is the JSON literal null, which parses to no DTO.
                ResultFactory.toFailure<Any, Any>(
                    ErrorBodyParseException("Could not parse response error body: ${t.response()?.errorBody()}")
                )
            }
        } catch (ex: Exception) {
            // Parse errors and failed casts are logged before they are returned as a failure.
            Logger2.instance.log(ex)
            ResultFactory.toFailure<Any, Any>(ex)
        }
    }
}
