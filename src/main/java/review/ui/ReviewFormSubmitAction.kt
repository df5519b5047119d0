package review.ui

import analytics.Analytics
import bus.ActionBus
import review.analytics.ReviewModel
import app.events4.ScreenEvent

class ReviewFormSubmitAction(
    private val viewModel: ReviewFormViewModel
) : () -> Unit {

    override fun invoke() {
        Analytics.log(ReviewModel.Submit)
        viewModel.submitting.value = false
        // Emitting dismissed makes an observing ReviewFormDialog call dismiss().
        viewModel.dismissed.value = Unit
        ActionBus.post(ScreenEvent.IdleEvent)
    }
}
