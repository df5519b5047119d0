/*
 * Hosts the welcome onboarding step. On creation it sets the onboarding controller's brand count
 * and swallows back presses, then renders WelcomeScreen from the view model's progress, with the
 * button wired to the view model.
 */
package app.compose.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.material.Scaffold

class WelcomeFragment : Fragment() {

    private val viewModel by viewModel<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().also {
            viewModel.onboardingController.apply {
                // Four when isBrandSelected is true for the activity, otherwise three; onCreate
                // runs before onCreateView builds the UI.
                setBrandCount(if(isBrandSelected(it)) 4 else 3)
            }
        }

        activity?.let {
            // The empty callback is tied to this fragment's lifecycle, so back presses do nothing
            // while it is started.
            it.onBackPressedDispatcher.addCallback(this) {
                // No-op
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold {
                    // Nothing is drawn until progress holds a value, since the observed state
                    // starts null.
                    viewModel.progress.observeAsState().value?.let {
                        WelcomeScreen(it, viewModel::onButtonClick)
                    }
                }
            }
        }
    }
}
