package app.auth2

import app.util3.Outcome
import app.util3.Result
import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

/** Result mapper applied after confirmReset. Same algorithm as ResetRequestEitherMapper. */
object UpdateEitherMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val result = p1 as Result<*, *>
        // Success keeps its data, Expected unwraps its DTO into an error, Unexpected becomes a
        // failure; other subtypes throw.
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
