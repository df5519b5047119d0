/*
 * Maps every error to ReviewEvent.UNKNOWN, ignoring the throwable, for use as an onErrorReturn
 * fallback.
 */
package app.review

import app.review.model.ReviewEvent
import io.reactivex.functions.Function

class UnknownErrorMapper : Function<Throwable, ReviewEvent> {
    override fun apply(it: Throwable): ReviewEvent {
        return ReviewEvent.UNKNOWN
    }
}
