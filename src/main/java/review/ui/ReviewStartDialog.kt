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
import appreview.ReviewDestination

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
                    // goes to ReviewRequestAction with the view model, not this fragment. "Not
                    // now" opens the feedback form and closes this dialog by emitting
                    // reviewRequested.
                    ReviewStartDialog(
                        onPositiveClick = {
                            val activity = requireActivity()
                            Analytics.log(ReviewModel.Response(true))
                            val subscription = viewModel.repository.startFlow(activity)
                                .applySchedulers()
                                .subscribeSafely(ReviewRequestAction(viewModel))
                            viewModel.compositeDisposable.add(subscription)
                        },
                        onNegativeClick = {
                            Analytics.log(ReviewModel.Response(false))
                            ActionBus.post(ReviewDestination.Form)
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
