/*
 * Keeps review prompt state (review version, review date, feature usage count and feature event)
 * in a preference store and exposes it as RxJava streams. Writes are wrapped in Completables, some
 * through task classes that commit synchronously. Reads either run once as Singles or follow a key
 * through observeKey, which reads the value again whenever that key changes.
 */
package app.review2

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import review.domain.ReviewFeatureContract

class ReviewPreferences(
    context: Context,
    suffix: String
) : PreferenceStore(context, suffix), ReviewFeatureContract  {

    /**
     * Reads 0 when no count has been stored yet.
     */
    override val featureUsageCount: Single<Any>
        get() = Single.fromCallable { prefs.getInt("feature_usage_count", 0) }

    /**
     * Errors when no event has been stored, since a Single cannot emit null.
     */
    override val featureEvent: Single<Any?>
        get() = Single.fromCallable { getString("feature_event", null) }

    override fun setReviewVersion(version: Long): Completable {
        return Completable.fromCallable(ReviewVersionWriteTask(this, version))
    }

    /**
     * Instant.toString gives ISO-8601 text, the form InstantParser reads back with Instant.parse.
     */
    override fun setReviewDate(date: Instant): Completable {
        return Completable.fromAction { putString("review_date", date.toString()) }
    }

    override fun setFeatureEvent(value: String): Completable {
        return Completable.fromAction { putString("feature_event", value) }
    }

    override fun observeReviewDate(): Observable<Any> {
        return observeString("review_date", "").map(InstantParser)
    }

    /**
     * Reads 0 until a version has been stored.
     */
    override fun observeReviewVersion(): Observable<Long> {
        return observeKey("review_version") { prefs.getLong("review_version", 0L) }
    }

    override fun observeFeatureUsageCount(): Observable<Int> {
        // The same key is written by FeatureUsageWriteTask and read by featureUsageCount.
        return observeKey("feature_usage_count") { prefs.getInt("feature_usage_count", 0) }
    }

    override fun setFeatureUsageCount(count: Int): Completable {
        return Completable.fromCallable(FeatureUsageWriteTask(this, count))
    }

    /**
     * Emits the value of [key] now and again on every change of that key until disposed.
     */
    private fun <T : Any> observeKey(key: String, read: () -> T): Observable<T> =
        Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) emitter.onNext(read())
            }
            // The listener is registered before the first read, so a change that lands between the
            // two is still emitted and not lost.
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // Disposing the stream removes the listener, so it no longer fires into a finished
            // emitter.
            emitter.setCancellable { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.onNext(read())
        }
}
