package app.review

import app.review.domain.AppReviewRepository
import app.review.domain.ReviewFeatureContract
import app.review.model.ReviewEvent
import io.reactivex.Single
import app.rx.MappedSingle
import app.util3.Resource
import dk.fensanix.feature.appreview.data.entity.AppReviewDto
import dk.fensanix.feature.appreview.data.network.AppReviewService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant

/**
 * All reads and writes go to localSource. Only submitReview uses remoteService.
 */
class AppReviewRepositoryImpl(
    private val localSource: ReviewFeatureContract,
    private val remoteService: AppReviewService
) : AppReviewRepository {
    override fun updateStep(step: Int) = localSource.updateStep(step)

    override fun observeLastPrompt(): Observable<Resource<Instant>> {
        return localSource.observeLastPrompt()
    }

    override fun loadStatus(): Single {
        // Any error that reaches onErrorReturn is replaced by ReviewEvent.UNKNOWN, so callers get
        // a status instead of an error.
        return MappedSingle(localSource.loadStatusFlow(), ReviewEventMapper(StatusFromName, 0))
            .onErrorReturn(UnknownErrorMapper())
    }

    override fun saveLastPrompt(instant: Instant): Completable {
        return localSource.saveLastPrompt(instant)
    }

    override fun observeDelay(): Observable<Long> {
        return localSource.observeDelay()
    }

    override fun saveDelay(delay: Long): Completable {
        return localSource.saveDelay(delay)
    }

    override fun currentCount(): Single<Int> {
        return localSource.currentCount()
    }

    override fun observeCount(): Observable<Int> {
        return localSource.observeCount()
    }

    /**
     * The status is stored by enum name and read back through StatusFromName. Renaming a constant
     * makes older stored values load as UNKNOWN.
     */
    override fun saveStatus(status: ReviewEvent): Completable {
        return localSource.setStatus(status.name)
    }

    override fun submitReview(appReview: AppReviewDto): Completable {
        return remoteService.sendReview(appReview)
    }
}
