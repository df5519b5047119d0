/*
 * Passes a built feedback DTO to the owner's repository and returns the repository's submit
 * Completable unchanged.
 */
package app.review3

import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import io.reactivex.Completable

class AppReviewSubmitter(private val owner: AppReviewComponentImpl) : (AppReviewDto) -> Completable {

    override fun invoke(appReview: AppReviewDto): Completable {
        return owner.repository.submitAppReview(appReview)
    }
}
