package app.ui4

import rx.subscribeSafely as fireAndForget
import rx.applySchedulers as withDefaultSchedulers
import app.binding2.Series
import reviews.ReviewEvent

/**
 * Shows loading, sends a review event that matches the series type, then reloads through onRetry.
 */
class FollowClickAction(private val viewModel: BaseViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.isLoading.value = true
        val navigator = viewModel.navigator
        // The when has no else branch, so adding a SeriesType value breaks compilation until it is
        // mapped.
        val reviewOption = when (viewModel.seriesType()) {
            Series.SeriesType.ARTICLE -> ReviewEvent.ARTICLE_FOLLOWED
            Series.SeriesType.PODCAST -> ReviewEvent.PODCAST_FOLLOWED
            Series.SeriesType.VIDEO   -> ReviewEvent.VIDEO_FOLLOWED
            Series.SeriesType.MAGAZINE -> ReviewEvent.MAGAZINE_FOLLOWED
        }
        // The request is not awaited, so onRetry runs straight away.
        fireAndForget(withDefaultSchedulers(navigator.buildRequest(reviewOption)))
        viewModel.onRetry()
    }
}
