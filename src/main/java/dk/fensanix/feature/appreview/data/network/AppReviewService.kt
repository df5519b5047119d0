/*
 * Posts an AppReviewDto as the request body to the feedback path; the Completable only completes
 * or fails, with no response value.
 */
package dk.fensanix.feature.appreview.data.network

import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppReviewService {

    @POST("feedback")
    fun sendReview(@Body appReview: AppReviewDto): Completable
}
