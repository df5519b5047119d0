package review.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant

/**
 * The stored state of the app-rating prompt: how often features were used since the last prompt,
 * the event that counted last, and when and in which app version the prompt was last shown.
 */
interface ReviewFeatureContract {
    val featureUsageCount: Single<Any>

    /** The name of the last stored event; errors when none was stored. */
    val featureEvent: Single<Any?>

    fun setReviewVersion(version: Long): Completable

    fun setReviewDate(date: Instant): Completable

    fun setFeatureEvent(value: String): Completable

    /** Emits an [app.util3.Option] of the stored date. */
    fun observeReviewDate(): Observable<Any>

    fun observeReviewVersion(): Observable<Long>

    fun observeFeatureUsageCount(): Observable<Int>

    fun setFeatureUsageCount(count: Int): Completable
}
