/*
 * Shows the screen reached after a reset mail is sent, and lets the user request the mail again
 * for the same address. The address comes from the fragment arguments and is fixed in the view
 * model when it is created. The resend goes through the view model's repository, while
 * CheckMailIdleHandler, CheckMailErrorHandler and CheckMailResultHandler move the screen state.
 * render turns that state into the button's loading look.
 */
package app.auth3

import bus.ActionBus
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui2.hideKeyboard
import app.ui3.setFastClickListener
import dev.chrisbanes.insetter.applyInsetter
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.FragmentCheckMailBinding
import app.navigation2.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.io.viewBindingOf as viewBinding
import rx.applySchedulers
import io.reactivex.rxkotlin.subscribeBy

class CheckMailFragment : BaseFragment<CheckMailViewModel>(R.layout.fragment_check_mail) {

    override val binding by viewBinding(FragmentCheckMailBinding::bind)

    override val viewModel by viewModel<CheckMailViewModel> {
        // A missing "email" argument gives an empty address instead of null.
        parametersOf(arguments?.getString("email").orEmpty())
    }

    override fun render(state: ScreenState) {
        // Only Loading shows the loading look; Ready and every Error turn it off.
        val isLoading = state == ScreenState.Loading

        binding.resetButton.setLoading(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        // Registered with this fragment as the lifecycle owner, so system back goes to
        // ActionBus.back only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            ActionBus.back()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationButtonOnClickListener {
                // The toolbar's navigation button goes to the startup destination, not one step
                // back.
                ActionBus.post(NavDestination.Startup)
            }

            // Sends the reset mail again to the address this screen was opened with; the
            // subscription is kept in the view model's disposables.
            setFastClickListener({
                hideKeyboard()
                viewModel.compositeDisposable.add(
                    viewModel.repository.requestPasswordReset(viewModel.email)
                        .applySchedulers()
                        .doOnSubscribe(CheckMailIdleHandler(viewModel))
                        .subscribeBy(
                            onError = CheckMailErrorHandler(viewModel),
                            onSuccess = CheckMailResultHandler(viewModel)
                        )
                )
            }, resetButton)
        }

        // Keeps the toolbar below the status bar
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
    }
}
