package app.review2

import android.content.Context
import app.prefs.PreferenceStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import review.ReviewFeatureContract

class ReviewPreferences(
    context: Context,
    suffix: String
) : PreferenceStore(context, suffix), ReviewFeatureContract  {

    /**
     * Each access builds a new Single, so the read happens at subscription, not here.
     */
    override val featureUsageCount: Single<Any>
        get() = Single.fromCallable(ReviewReadTask(this, 0))

    override val featureEvent: Single<Any?>
        get() = Single.fromCallable(FeatureEventClearTask(this, 0))

    override fun setReviewVersion(version: Long): Completable {
        return Completable.fromCallable(ReviewVersionWriteTask(this, version))
    }

    override fun setReviewDate(date: Instant): Completable {
        // Kind 0 selects the date-storing branch of ReviewWriteTask.
        return Completable.fromCallable(ReviewWriteTask(0, this, date))
    }

    override fun setFeatureEvent(value: String): Completable {
        // Kind 0 selects the storing branch rather than the playback lookup.
        return Completable.fromCallable(FeatureEventWriteTask(this, value, 0))
    }

    override fun observeReviewDate(): Observable<Any> {
        // An unset date arrives as the empty string and maps through InstantParser like a bad
        // value.
        return observeString("review_date", "").map(InstantParser)
    }

    override fun observeReviewVersion(): Observable<Long> {
        val defaultValue: Long? = 0L
        val preferences = rxPreferences
        if (defaultValue == null) {
            throw NullPointerException("defaultValue == null")
        }
        // The key must match the one ReviewVersionWriteTask writes, or saved versions are not seen
        // here.
        return n0.f(preferences.a, "review_version", defaultValue, n0.c.a, preferences.b).e
    }

    override fun observeFeatureUsageCount(): Observable<Int> {
        val defaultValue: Int? = 0
        val preferences = rxPreferences
        if (defaultValue == null) {
            throw NullPointerException("defaultValue == null")
        }
        // The same key is written by FeatureUsageWriteTask and read by ReviewReadTask kind 0.
        return n0.f(preferences.a, "feature_usage_count", defaultValue, n0.b_2.a, preferences.b).e
    }

    override fun setFeatureUsageCount(count: Int): Completable {
        return Completable.fromCallable(FeatureUsageWriteTask(this, count))
    }
}
