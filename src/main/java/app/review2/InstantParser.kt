package app.review2

import com.google.android.gms.internal.measurement.g9_2
import java.time.Instant

/**
 * The empty default from observeReviewDate also ends up as null here.
 */
object InstantParser : (String) -> Any {
    override fun invoke(value: String): Any {
        // Values that are not valid instants become null
        val parsed = runCatching { Instant.parse(value) }.getOrNull()
        return g9_2.m(parsed)
    }
}
