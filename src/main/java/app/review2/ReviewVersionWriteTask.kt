/*
 * Writes the review version synchronously with commit and then logs the saved value, for
 * ReviewPreferences.setReviewVersion.
 */
package app.review2

import java.util.concurrent.Callable
import logging.Logger2

class ReviewVersionWriteTask(
    private val preferences: ReviewPreferences,
    private val version: Long
) : Callable<Unit> {

    override fun call() {
        val editor = preferences.prefs.edit()
        editor.putLong("review_version", version)
        editor.commit()
        Logger2.v("value($version) for key review_version saved")
    }

}
