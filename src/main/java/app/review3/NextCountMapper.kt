/*
 * Writes back the given usage count plus one, so a count of 4 is stored as 5.
 */
package app.review3

import io.reactivex.Completable

class NextCountMapper(private val owner: AppReviewComponentImpl) : (Int) -> Completable {

    override fun invoke(count: Int): Completable {
        return owner.repository.setUsageCount(count + 1)
    }
}
