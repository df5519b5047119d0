package app.ui4

import rx.subscribeSafely as fireAndForget
import rx.applySchedulers as withDefaultSchedulers
import app.binding2.ContentType
import app.review.model.ReviewEvent

/**
 * Shows loading, sends a review event that matches the series type and the followed event
 * (onRetry), then reloads the series.
 */
class FollowClickAction(private val viewModel: BaseSeriesViewModel<*>) : Function0<Unit> {
    override fun invoke() {
        viewModel.isLoading.value = true
        val navigator = viewModel.settingsProvider.value
        // The when has no else branch, so adding a ContentType value breaks compilation until it is
        // mapped.
        val reviewOption = when (viewModel.createInitialState() as ContentType) {
            ContentType.ARTICLE -> ReviewEvent.ARTICLE_FOLLOWED
            ContentType.PODCAST -> ReviewEvent.PODCAST_FOLLOWED
            ContentType.VIDEO   -> ReviewEvent.VIDEO_FOLLOWED
            ContentType.MAGAZINE -> ReviewEvent.MAGAZINE_FOLLOWED
        }
        // The request is not awaited, so onRetry runs straight away.
        fireAndForget(withDefaultSchedulers(navigator.buildRequest(reviewOption)))
        viewModel.onRetry()
        viewModel.onServiceEvent()
    }
}
