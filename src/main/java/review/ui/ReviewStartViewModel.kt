/*
 * Turns each event from the navigator's stream into an analytics kind, one kind per event, and
 * exposes a signal that other code sets when a review is requested.
 */
package review.ui

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import auth2.AuthNavigator
import dk.fensanix.core_ui.base.BaseViewModel
import app.review.model.ReviewEvent
import review.analytics.ReviewModel.ReviewModelKind
import rx.observeOnMain
import rx.subscribeSafely as subscribe

class ReviewStartViewModel(val repository: AuthNavigator) : BaseViewModel() {
    /**
     * ReviewRequestAction sets this to Unit after posting the positive destination, so observers
     * get only the fact that a request happened, with no data.
     */
    val reviewRequested = MutableLiveData<Unit>()

    init {
        // observeOnMain moves delivery onto the main thread, so the tracking calls run there.
        val disposable = repository.events.observeOnMain().subscribe {
            when (it) {
                ReviewEvent.FORM -> Analytics.track(ReviewModelKind.QUEUE)
                ReviewEvent.FALSE_POSITIVE -> Analytics.track(ReviewModelKind.END_OF_QUEUE)
                ReviewEvent.FALSE_NEGATIVE -> Analytics.track(ReviewModelKind.EMPTY_QUEUE)
                ReviewEvent.SUPPORT -> Analytics.track(ReviewModelKind.ERROR)
                ReviewEvent.VIEW -> Analytics.track(ReviewModelKind.DUPLICATE)
                ReviewEvent.SWIPE_LEFT -> Analytics.track(ReviewModelKind.SKIP)
                ReviewEvent.SWIPE_RIGHT -> Analytics.track(ReviewModelKind.ACCEPT)
                ReviewEvent.RETRY -> Analytics.track(ReviewModelKind.RATING)
                // The remaining event is not tracked.
                else -> Unit
            }
        }

        // The subscription is kept in the inherited disposables collection rather than being
        // dropped when init returns.
        disposables.add(disposable)
    }
}
