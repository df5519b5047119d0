package app.root

import app.util3.Result
import app.util3.ResultFactory

object ErrorLogMapper : (Throwable) -> Result<*> {
    override fun invoke(throwable: Throwable): Result<*> {
        rw.a_2.a.c(throwable)
        // Returns a failure result instead of throwing, so onErrorReturn yields a value.
        return ResultFactory.toFailure(throwable)
    }
}
