package app.auth2

import app.util3.Outcome
import app.util3.Result
import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

/**
 * Rebuilds the result of the password reset request: a success is passed on,
 * an expected outcome is unwrapped into an error and an unexpected one becomes a failure.
 */
object ResetRequestEitherMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Input must be a Result; anything else throws ClassCastException.
        val result = p1 as Result<*, *>
        // Expected outcomes carry a DTO that is unwrapped into an error; unexpected ones keep
        // their throwable.
        return when (result) {
            is Result.Success -> ResultFactory.toSuccess<Any, Any>(result.data as Any)
            is Result.Error -> when (val outcome = result.cause) {
                is Outcome.Expected -> ResultFactory.toError<Any, Any>((outcome.data as IBaseDto<Any>).unwrap())
                is Outcome.Unexpected -> ResultFactory.toFailure<Any, Any>(outcome.data)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
