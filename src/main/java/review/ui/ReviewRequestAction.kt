package review.ui

import bus.ActionBus
import app.events4.ScreenEvent

class ReviewRequestAction(private val viewModel: ReviewStartViewModel): Function0<Unit> {
    override fun invoke() {
        // Posted before the request signal, so loading is announced first.
        ActionBus.post(ScreenEvent.LoadingEvent)
        viewModel.reviewRequested.value = Unit
    }
}
