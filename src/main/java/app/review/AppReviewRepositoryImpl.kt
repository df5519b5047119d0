/*
 * Adapts ReviewFeatureContract to ReviewRepository. Most methods forward unchanged, three cast
 * untyped results to their declared types, and review events are stored by name.
 */
package app.review

import app.review.model.ReviewEvent
import app.util3.Option
import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import dk.fensanix.feature.appreview.data.network.AppReviewService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import review.domain.ReviewFeatureContract
import review.domain.ReviewRepository

/**
 * All reads and writes go to localSource. Only submitAppReview uses remoteService.
 */
class AppReviewRepositoryImpl(
    private val localSource: ReviewFeatureContract,
    private val remoteService: AppReviewService
) : ReviewRepository {
    override fun setUsageCount(count: Int) = localSource.setFeatureUsageCount(count)

    @Suppress("UNCHECKED_CAST")
    override fun observeReviewDate(): Observable<Option<Instant>> {
        return localSource.observeReviewDate().map { it as Option<Instant> }
    }

    override fun getReviewState(): Single<ReviewEvent> {
        // Reads back the name saved by saveEvent and converts it with StatusFromName. A name that
        // matches no ReviewEvent constant exactly, a non-String value, or an error from the source
        // all become ReviewEvent.UNKNOWN, so this Single does not fail in those cases.
        return localSource.featureEvent.map { StatusFromName(it as String) }
            .onErrorReturn(UnknownErrorMapper())
    }

    override fun setReviewDate(instant: Instant): Completable {
        return localSource.setReviewDate(instant)
    }

    override fun observeReviewVersion(): Observable<Long> {
        return localSource.observeReviewVersion()
    }

    override fun setReviewVersion(version: Long): Completable {
        return localSource.setReviewVersion(version)
    }

    override fun getUsageCount(): Single<Int> {
        // Unlike getReviewState, this has no fallback, so a value that is not an Int fails the
        // Single with ClassCastException.
        return localSource.featureUsageCount.map { it as Int }
    }

    override fun observeUsageCount(): Observable<Int> {
        return localSource.observeFeatureUsageCount()
    }

    override fun saveEvent(event: ReviewEvent): Completable {
        // Stores the enum constant's name; for example, UNKNOWN is stored as the string UNKNOWN,
        // which StatusFromName turns back into the same constant.
        return localSource.setFeatureEvent(event.name)
    }

    override fun submitAppReview(appReview: AppReviewDto): Completable {
        return remoteService.sendReview(appReview)
    }
}
