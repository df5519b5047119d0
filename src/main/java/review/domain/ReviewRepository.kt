package review.domain

import app.review.model.ReviewEvent
import app.util3.Option
import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant

/**
 * The app-rating prompt's data: the stored state ([ReviewFeatureContract]) and the feedback API.
 */
interface ReviewRepository {
    fun saveEvent(event: ReviewEvent): Completable

    /** The stored event; [ReviewEvent.UNKNOWN] when none or an unknown one is stored. */
    fun getReviewState(): Single<ReviewEvent>

    fun getUsageCount(): Single<Int>

    fun setUsageCount(count: Int): Completable

    fun observeUsageCount(): Observable<Int>

    fun setReviewDate(instant: Instant): Completable

    fun observeReviewDate(): Observable<Option<Instant>>

    fun setReviewVersion(version: Long): Completable

    fun observeReviewVersion(): Observable<Long>

    fun submitAppReview(appReview: AppReviewDto): Completable
}
