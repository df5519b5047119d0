/*
 * Calls ResetRequestEitherMapper and UpdateEitherMapper directly on Result values. A success must
 * come out equal or with the same data, and an Outcome.Unexpected failure must keep its throwable.
 */
package app.auth2

import app.util3.Empty
import app.util3.Outcome
import app.util3.Result
import org.junit.Assert.assertEquals
import org.junit.Test

/** The password-reset result mappers pass a success's data on, and keep a failure's throwable. */
class EitherMapperTest {

    @Test
    fun successKeepsItsData() {
        val mapped = ResetRequestEitherMapper(Result.Success<Empty, Any>(Empty))
        assertEquals(Result.Success<Empty, Any>(Empty), mapped)

        val updated = UpdateEitherMapper(Result.Success<String, Any>("updated"))
        assertEquals("updated", (updated as Result.Success<*, *>).data)
    }

    @Test
    fun unexpectedErrorStaysAFailureWithItsThrowable() {
        val failure = IllegalStateException("offline")
        val mapped = UpdateEitherMapper(Result.Error<Any, Any>(Outcome.Unexpected(failure)))
        // Throwables compare by identity, so this passes only if the same exception instance comes
        // through the mapper.
        assertEquals(failure, ((mapped as Result.Error<*, *>).cause as Outcome.Unexpected<*>).data)
    }
}
