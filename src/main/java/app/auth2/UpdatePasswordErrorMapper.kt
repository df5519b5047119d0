/*
 * Recovers a failed password-update call as a result value, decoding HTTP error bodies as
 * UpdatePasswordErrorDto with Moshi from Koin.
 */
package app.auth2

import app.errors.ErrorBodyParseException
import logging.Logger2
import app.util3.ResultFactory
import com.squareup.moshi.Moshi
import dk.fensanix.feature_auth.data.dto.UpdatePasswordErrorDto
import dk.fensanix.shared_entities.dto.IBaseDto
import io.reactivex.functions.Function
import retrofit2.HttpException
import org.koin.core.context.GlobalContext

/**
 * Converts a [HttpException] into an error result by parsing its error body
 * as UpdatePasswordErrorDto. Same pattern as ResetRequestErrorMapper.
 */
object UpdatePasswordErrorMapper : Function<Throwable, Any?> {
    override fun apply(t: Throwable): Any {
        // Any throwable other than an HTTP error becomes a failure without touching Koin.
        if (t !is HttpException) return ResultFactory.toFailure<Any, Any>(t)
        // Moshi instance from the global Koin container
        val koinApplication = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        // Outside the try: an unstarted Koin or an unbound Moshi throws from apply instead of
        // yielding a failure.
        val moshi = koinApplication.get<Moshi>()
        return try {
            // An absent body becomes an empty string, which yields no DTO and lands in the catch.
            val dto = moshi
                .adapter(UpdatePasswordErrorDto::class.java)
                .lenient()
                .fromJson(t.response()?.errorBody()?.string() ?: "") as IBaseDto<*>?
            if (dto != null) {
                ResultFactory.toError<Any, Any>(dto)
            } else {
                // A body that is literally null parses to no DTO and ends up here.
                ResultFactory.toFailure<Any, Any>(
                    ErrorBodyParseException("Could not parse response error body: ${t.response()?.errorBody()}")
                )
            }
        } catch (ex: Exception) {
            // Parse and cast errors are logged before being folded into a failure.
            Logger2.instance.log(ex)
            ResultFactory.toFailure<Any, Any>(ex)
        }
    }
}
