package app.review2

import app.util3.None
import app.util3.Some
import java.time.Instant

/**
 * The empty default from observeReviewDate also ends up as None here.
 */
object InstantParser : (String) -> Any {
    override fun invoke(value: String): Any {
        // Values that are not valid instants become null
        val parsed = runCatching { Instant.parse(value) }.getOrNull()
        return if (parsed != null) Some(parsed) else None
    }
}
