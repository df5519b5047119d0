/*
 * Hosts the brand picker as a Compose screen whose view model comes from Koin. Data flows one way:
 * the view model's brands and state LiveData are observed inside setContent, and user actions are
 * passed back as method references. The system back press and the on-screen back both call
 * onBackClick. Error events from the view model's channel are turned into a message only while the
 * fragment is resumed.
 */
package onboarding.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.showMessage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.material.Scaffold

class OnboardingBrandSelectionFragment : Fragment() {

    private val viewModel by viewModel<BrandSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner removes the callback with its lifecycle, and while it is
        // active it replaces the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onBackClick()
        }
        lifecycleScope.launch {
            // Collection is cancelled when the fragment leaves RESUMED and restarts on resume, so
            // events sent in between find no receiver.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (event in viewModel.eventsReceiver) showMessage()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Scaffold {
                val data by viewModel.brands.observeAsState()
                val state by viewModel.state.observeAsState()
                // Nothing is drawn until the first brand state arrives; the destructuring follows
                // the order of the data class components.
                data?.let { (brands, onboardingProgress, buttonEnabled) ->
                    BrandSelectionScreen(
                        brands = brands,
                        onboardingProgress = onboardingProgress,
                        onBrandClick = viewModel::onBrandClick,
                        onButtonClick = viewModel::onButtonClick,
                        onBackClick = viewModel::onBackClick,
                        onSkipClick = viewModel::onSkipClick,
                        showProgress = state is BaseViewModel.ScreenState.Loading,
                        enabled = buttonEnabled,
                    )
                }
            }
        }
    }
}
