/*
 * Lets the user type an address and request a password-reset mail. Text changes feed
 * EmailTextListener, whose isLoading flag enables the reset button. The button, or the keyboard
 * action when the button is enabled, runs ClickHandler, which drives the Loading and Error states
 * through the idle and error handlers. render mirrors those states on the button, the input layout
 * and the field.
 */
package app.auth3

import bus.ActionBus

import android.os.Bundle
import android.view.View
import rx.subscribeSafely as subscribeOnUi
import app.search3.SearchActionListener
import app.search3.setEditable
import app.search3.setErrorState
import utils.clearFocusDelayed
import app.ui2.hideKeyboard
import app.ui2.textChanges
import dev.chrisbanes.insetter.applyInsetter
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.FragmentForgotPasswordBinding
import app.navigation2.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.io.viewBindingOf as viewBinding

class ForgotPasswordFragment : BaseFragment<LoadingViewModel>(R.layout.fragment_forgot_password) {

    override val binding by viewBinding(FragmentForgotPasswordBinding::bind)

    override val viewModel by viewModel<LoadingViewModel>()

    override fun render(state: ScreenState) {
        val isLoading = state == ScreenState.Loading
        // Any Error, whatever its payload, marks the input layout as errored.
        val isError = state is ScreenState.Error
    
        with(binding) {
            resetButton.setLoading(isLoading)
            emailInputLayout.setErrorState(isError)
            emailEditText.setEditable(!isLoading)
            // Focus returns to the field after every render that is not Loading, including Ready
            // and Error.
            if (!isLoading) emailEditText.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text subscription is stored on the view model, which outlives the view, so it is
        // disposed here together with the view it watches.
        viewModel.subscription?.dispose()
    }

    override fun onPause() {
        super.onPause()
        binding.emailEditText.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        binding.emailEditText.clearFocusDelayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        with(binding) {
            observe(viewModel.isLoading) {
                resetButton.isEnabled = it
            }

            viewModel.subscription = emailEditText.textChanges()
                .subscribeOnUi(EmailTextListener(viewModel))

            // Id 0 selects ClickHandler's reset branch.
            resetButton.setOnClickListener(ClickHandler(this@ForgotPasswordFragment, this, CLICK_LISTENER_RESET))

            toolbar.setNavigationButtonOnClickListener {
                hideKeyboard()
                ActionBus.post(NavDestination.Startup)
            }

            // Prefills the field from the "email" argument; a null argument leaves the field
            // empty.
            emailEditText.setText(arguments?.getString("email"))
    
            emailEditText.setOnEditorActionListener(SearchActionListener {
                // Uses the reset button's enabled state, so the keyboard action never submits what
                // the button would not.
                if (resetButton.isEnabled) {
                    resetButton.callOnClick()
                } else {
                    hideKeyboard()
                }
            })
        }

        // Keeps the toolbar below the status bar
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }

        // Keeps the content above the keyboard
        binding.root.applyInsetter {
            type(ime = true) {
                padding(bottom = true)
            }
        }
    }

    companion object {
        private const val CLICK_LISTENER_RESET = 0
    }
}
