/*
 * Handles a form submit: it logs the event, clears isSubmitting, sets dismissed so
 * ReviewFormDialog closes, then posts ReviewDestination.Negative.
 */
package review.ui

import analytics.Analytics
import bus.ActionBus
import review.analytics.ReviewModel
import appreview.ReviewDestination

class ReviewFormSubmitAction(
    private val viewModel: ReviewFormViewModel
) : () -> Unit {

    override fun invoke() {
        Analytics.log(ReviewModel.Submit)
        viewModel.isSubmitting.value = false
        viewModel.dismissed.value = Unit
        ActionBus.post(ReviewDestination.Negative)
    }
}
