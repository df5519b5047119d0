/*
 * Converts a stored name back to its ReviewEvent constant; an unmatched name throws
 * IllegalArgumentException.
 */
package app.review

import app.review.model.ReviewEvent

object StatusFromName : (String) -> ReviewEvent {
    override fun invoke(it: String): ReviewEvent {
        return ReviewEvent.valueOf(it)
    }
}
