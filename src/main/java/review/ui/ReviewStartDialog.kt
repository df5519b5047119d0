package review.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import analytics.Analytics
import app.dialog.BaseBottomDialogFragment
import bus.ActionBus
import rx.applySchedulers
import rx.subscribeSafely
import androidx.compose.material.Scaffold
import org.koin.androidx.viewmodel.ext.android.viewModel
import review.analytics.ReviewModel
import app.events4.ScreenEvent

class ReviewStartDialog : BaseBottomDialogFragment() {

    private val viewModel by viewModel<ReviewStartViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                ) {
                    // The activity is looked up when the button is tapped, not at composition. The
                    // launch subscription is stored in viewModel.subscriptions, and its result
                    // goes to ReviewResultHandler with the view model, not this fragment. "Not
                    // now" closes the dialog only by emitting reviewRequested.
                    ReviewStartContent(
                        onRequestRate = {
                            val activity = requireActivity()
                            Analytics.log(ReviewModel.Response(true))
                            val subscription = viewModel.reviewLauncher.launch(activity)
                                .applySchedulers()
                                .subscribeSafely(ReviewResultHandler(viewModel))
                            viewModel.subscriptions.add(subscription)
                        },
                        onNotNow = {
                            Analytics.log(ReviewModel.Response(false))
                            ActionBus.post(ScreenEvent.DismissedEvent)
                            viewModel.reviewRequested.value = Unit
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so a late reviewRequested emission never calls dismiss() on
        // a destroyed view.
        viewModel.reviewRequested.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
