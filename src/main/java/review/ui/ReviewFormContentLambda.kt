package review.ui

import androidx.compose.runtime.Composable
import analytics.Analytics
import bus.ActionBus
import appreview.ReviewDestination
import review.analytics.ReviewModel
import rx.observeOnMain
import rx.subscribeSafely as subscribeWithHandler

/**
 * Implements the composable function type so one object can be passed wherever dialog content is
 * expected.
 */
internal class ReviewFormContentLambda(private val dialog: ReviewFormDialog) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel: ReviewFormViewModel = dialog.viewModel
        // Submit sets isSubmitting before the request and keeps the subscription in the model's
        // disposables. Skip and back both emit dismissed; only back posts the start sheet again.
        ReviewForm(
            viewModel = viewModel,
            onSendClick = { feedback ->
                val vm: ReviewFormViewModel = dialog.viewModel
                vm.isSubmitting.value = true
                val d = vm.repository
                    .loadResource(feedback)
                    .observeOnMain()
                    .subscribeWithHandler(ReviewFormSubmitAction(vm))
                vm.compositeDisposable.add(d)
            },
            onCancelClick = {
                Analytics.track(ReviewModel.FormClosed)
                dialog.viewModel.dismissed.value = Unit
            },
            onBackClick = {
                ActionBus.post(ReviewDestination.Start)
                dialog.viewModel.dismissed.value = Unit
            }
        )
    }
}
