/*
 * Shows the review form as a full-height bottom dialog built in Compose, and closes the dialog
 * when its view model emits on dismissed. The form's content comes from a lambda built from this
 * fragment.
 */
package review.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.dialog.BaseBottomDialogFragment
import androidx.compose.material.Scaffold
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewFormDialog :
    BaseBottomDialogFragment() {

    val viewModel by viewModel<ReviewFormViewModel>()
    override fun isFullHeight() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                ) {
                    // The fragment is passed so the content can reach it and its view model, and
                    // the returned lambda is invoked here.
                    ReviewFormContentLambda(this@ReviewFormDialog)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so setting dismissed closes the dialog
        // only while its view exists.
        viewModel.dismissed.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
