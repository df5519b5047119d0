package dk.fensanix.feature.appreview.data.network

import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import io.reactivex.Completable
import qw.a_2
import qw.o_2

/**
 * Callers get only success or failure back, with no response body.
 */
interface AppReviewService {

    @o_2("feedback")
    fun sendReview(@a_2 appReview: AppReviewDto): Completable
}
