package app.review3

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import review.awaitReviewFlow
import review.requestReview

class RequestReviewFlow(private val manager: ReviewManager, private val activity: Activity) {

    suspend operator fun invoke() {
        val reviewInfo = manager.requestReview()
        // The library starts no activity when the review info says so; completion tells only that
        // the flow is over, not whether the user rated.
        awaitReviewFlow(manager.launchReviewFlow(activity, reviewInfo))
    }
}
