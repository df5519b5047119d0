package review.ui

import bus.ActionBus
import appreview.ReviewDestination

class ReviewRequestAction(private val viewModel: ReviewStartViewModel): Function0<Unit> {
    override fun invoke() {
        // Posted before the request signal, so the thank-you sheet is on its way first.
        ActionBus.post(ReviewDestination.Positive)
        viewModel.reviewRequested.value = Unit
    }
}
