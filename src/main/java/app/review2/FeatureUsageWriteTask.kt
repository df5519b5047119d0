/*
 * Stores the feature usage count synchronously with commit, so the Completable finishes only after
 * the write.
 */
package app.review2

import java.util.concurrent.Callable

class FeatureUsageWriteTask(
    private val preferences: ReviewPreferences,
    private val count: Int
) : Callable<Unit> {
    override fun call() {
        preferences.prefs.edit().putInt("feature_usage_count", count).commit()
    }
}
