/*
 * Unwraps a sign-up response; a failed cast or null unwrap throws, and SignUpErrorMapper turns
 * that into a failure.
 */
package app.auth2

import app.util3.Result
import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

internal object SignUpSuccessMapper : (Any) -> Result<*, *> {
    override fun invoke(response: Any): Result<*, *> {
        val signUpResponse = response as IBaseDto<*>
        return ResultFactory.toSuccess<Any, Any>(signUpResponse.unwrap()!!)
    }
}
