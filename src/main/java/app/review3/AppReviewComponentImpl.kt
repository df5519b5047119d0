/*
 * Drives the in-app review. It counts usage events, decides when a review prompt is due, launches
 * the Play review flow, and submits written feedback with device and subscription details.
 * buildRequest stores an event and raises the stored usage count. observeLoggedIn recomputes
 * whether a review is due whenever the count, reviewed version or review date changes. getEvents
 * records that a review happened and resets the count. startFlow and loadResource log errors and
 * then complete instead of failing.
 */
package app.review3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import auth2.AuthNavigator
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.review.model.ReviewEvent
import com.google.android.play.core.review.ReviewManagerFactory
import app.paywall.model.WebSubscription
import app.util3.getAppVersion
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.rx2.rxCompletable
import review.domain.ReviewRepository

class AppReviewComponentImpl(
    val context: Context,
    val repository: ReviewRepository,
    val purchaseRepository: SubscriptionApi,
    val subscriptionRepository: OfferSource
) : AuthNavigator {

    override fun startFlow(activity: FragmentActivity): Completable {
        // Falls back to the activity when there is no application context; the activity itself is
        // still what launches the flow.
        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)

        // Both loggers run on failure, then onErrorComplete drops the error, so callers never see
        // a failed review flow.
        return rxCompletable { RequestReviewFlow(manager, activity).invoke() }
            .doOnError(ReviewFailureLogger)
            .doOnError(ThrowableLogger)
            .onErrorComplete()
    }

    override fun buildRequest(event: ReviewEvent): Completable {
        return repository.saveEvent(event)
            .andThen(repository.getUsageCount())
            .flatMapCompletable(ResultMapper<Int, CompletableSource>(NextCountMapper(this), 0))
    }

    override fun loadResource(feedback: String): Completable {
        // Waits for both the purchaser and the paywall details, turns them into a status string,
        // builds the DTO with the feedback, then submits it; any failure is logged and dropped.
        return Single.zip(
            purchaseRepository.getPurchaser(),
            subscriptionRepository.loadPaywallDetails(),
            BiResultMapper<Purchaser, WebSubscription, String>(SubscriptionStatusResolver, 0)
        ).map(AppReviewDtoFactory(this, feedback))
            .flatMapCompletable(AppReviewSubmitter(this))
            .doOnError(ErrorLogger)
            .onErrorComplete()
    }

    /**
     * Marks a review as done now for the current version code, or 0 when it is unknown, resets
     * usage to zero, then hands back repository.getReviewState().
     */
    override fun getEvents() =
        repository.setReviewDate(Instant.now())
            .andThen(repository.setReviewVersion(context.getAppVersion()?.code ?: 0L))
            .andThen(repository.setUsageCount(0))
            .andThen(repository.getReviewState())

    // A review is due after 3 uses, unless one was given in the last 30 days or for this app version.
    override fun observeLoggedIn(): Observable<Boolean> {
        return Observable.combineLatest(
            repository.observeUsageCount(),
            repository.observeReviewVersion(),
            repository.observeReviewDate()
        ) { usageCount, reviewVersion, reviewDate ->
            val date = reviewDate.data
            // For example, count 5, a last review 40 days ago and a different version give true.
            // With no review date, only the count decides.
            !(usageCount < 3 ||
                (date?.let { ChronoUnit.DAYS.between(it, Instant.now()) <= 30 } ?: false) ||
                date?.let { reviewVersion == context.getAppVersion()?.code } ?: false)
        }
    }
}
