/*
 * Hosts the review thank-you screen in a bottom dialog. The ReviewConclusion goes from the
 * secondary constructor into the arguments, is read back each time reviewType is used, and the
 * screen's done button dismisses the dialog.
 */
package review.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.dialog.BaseBottomDialogFragment
import androidx.compose.material.MaterialTheme
import review.ReviewConclusion

class ReviewConclusionDialog() : BaseBottomDialogFragment() {
    // The type is kept in the arguments, so the fragment manager can recreate the dialog.
    constructor(reviewType: ReviewConclusion) : this() {
        arguments = bundleOf("review_type" to reviewType)
    }

    /**
     * requireArguments throws if no arguments were set, as when the no-argument constructor is
     * used alone.
     */
    private val reviewType get() = requireArguments().getSerializable("review_type") as ReviewConclusion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    ReviewConclusionScreen(reviewType = reviewType, onCompleteClick = { dismiss() })
                }
            }
        }
    }
}
