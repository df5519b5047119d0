/*
 * Normalises the change-password Result after error recovery: success data is re-wrapped, expected
 * errors are unwrapped from their DTO, and unexpected ones keep their throwable.
 */
package app.auth2

import app.util3.Outcome
import app.util3.Result
import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

internal object ChangePasswordResultMapper : (Result<*, *>) -> Result<*, *> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(result: Result<*, *>): Result<*, *> {
        return when (result) {
            is Result.Success -> ResultFactory.toSuccess<Any, Any>(result.data!!)
            is Result.Error -> {
                when (val errCause = result.cause) {
                    is Outcome.Expected -> {
                        // The cast and the !! throw when the data is not an IBaseDto or unwraps to
                        // null, and because this runs after onErrorReturn, the Single errors.
                        ResultFactory.toError<Any, Any>((errCause.data as IBaseDto<*>).unwrap()!!)
                    }

                    is Outcome.Unexpected -> {
                        ResultFactory.toFailure<Any, Any>(errCause.data)
                    }
                }
            }
        }
    }
}
