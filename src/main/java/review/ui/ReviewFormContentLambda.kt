package review.ui

import androidx.compose.runtime.Composable
import analytics.Analytics
import bus.ActionBus
import app.events4.ScreenEvent
import app.review.ReviewEvent
import rx.observeOnMain
import rx.subscribeSafely as subscribeWithHandler

/**
 * Implements the composable function type so one object can be passed wherever dialog content is
 * expected.
 */
internal class ReviewFormContentLambda(private val dialog: ReviewFormDialog) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel: ReviewModel = dialog.viewModel
        // Submit sets isSubmitting before the request and keeps the subscription in the model's
        // disposables. Close and skip both emit navigationEvent; only skip posts RetryEvent.
        ReviewForm(
            viewModel = viewModel,
            onSubmit = { feedback ->
                val vm: ReviewModel = dialog.viewModel
                vm.isSubmitting.value = true
                val d = vm.repository
                    .sendFeedback(feedback)
                    .observeOnMain()
                    .subscribeWithHandler(ReviewFormSubmitAction(vm))
                vm.disposables.add(d)
            },
            onClose = {
                Analytics.track(ReviewEvent.FormClosed)
                dialog.viewModel.navigationEvent.value = Unit
            },
            onSkip = {
                ActionBus.post(ScreenEvent.RetryEvent)
                dialog.viewModel.navigationEvent.value = Unit
            }
        )
    }
}
