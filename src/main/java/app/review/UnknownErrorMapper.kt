package app.review

import app.review.model.ReviewEvent
import app.rx.functions.Mapper

/**
 * Every error, whatever its type, becomes ReviewEvent.UNKNOWN, and the throwable is dropped.
 */
class UnknownErrorMapper : Mapper<Throwable, ReviewEvent> {
    override fun apply(it: Throwable): ReviewEvent {
        return ReviewEvent.UNKNOWN
    }
}
