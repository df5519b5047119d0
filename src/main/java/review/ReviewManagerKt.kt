/*
 * Turns the review-flow Task into a suspend call that returns its result or throws its exception.
 * Cancelling the coroutine only runs a no-op handler, so the Task keeps running.
 */
package review

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public suspend fun ReviewManager.requestReview () : ReviewInfo {
  val request: Task<ReviewInfo> = this.requestReviewFlow()
  return awaitReviewFlow(request)
}

public suspend fun <T> awaitReviewFlow(
  prev: Task<T>
) = suspendCancellableCoroutine<T> { cont ->
  cont.invokeOnCancellation(CancellationCallback(NoOpCallback.instance))
  // An already finished task resumes at once; otherwise wait for its listeners.
  if (prev.isComplete) {
    if (prev.isSuccessful) {
      cont.resume(prev.result)
    } else {
      cont.resumeWithException(prev.exception!!)
    }
  } else {
    prev.addOnSuccessListener {
      // Checking isActive stops a late listener from resuming a continuation already cancelled.
      if (cont.isActive) {
        cont.resume(it)
      }
    }
    prev.addOnFailureListener {
      if (cont.isActive) {
        cont.resumeWithException(it)
      }
    }
  }
}
