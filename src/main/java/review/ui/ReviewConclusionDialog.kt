package review.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.dialog.BaseBottomDialogFragment
import androidx.compose.material.MaterialTheme
import review.ReviewConclusion

class ReviewConclusionDialog(private val reviewType: ReviewConclusion) : BaseBottomDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // The screen only reports the tap on Done; dismissing the sheet stays with
                    // this fragment.
                    ReviewConclusionScreen(reviewType = reviewType, onCompleteClick = { dismiss() })
                }
            }
        }
    }
}
