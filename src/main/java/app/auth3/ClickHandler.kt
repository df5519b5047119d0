/*
 * Shared click listener whose branch is chosen by the id given at construction. Id 0 sends a reset
 * request from the forgot-password screen, and any other id opens forgot-password from the login
 * screen. Each branch casts the fragment and the binding to its own screen's types, so pairing an
 * id with the wrong screen throws ClassCastException.
 */
package app.auth3

import bus.ActionBus
import android.view.View
import androidx.viewbinding.ViewBinding
import rx.applySchedulers
import app.startup.LoginFragment
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_auth.databinding.FragmentForgotPasswordBinding
import dk.fensanix.feature_auth.databinding.FragmentLoginBinding
import io.reactivex.rxkotlin.subscribeBy
import app.navigation2.NavDestination

class ClickHandler(
    private val fragment: BaseFragment<*>,
    private val binding: ViewBinding,
    private val id: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            CLICK_RESET_BUTTON -> {
                val fragment = fragment as ForgotPasswordFragment
                val binding = binding as FragmentForgotPasswordBinding
                val viewModel = fragment.viewModel
                val text = binding.emailEditText.text.toString()
                // The request uses the trimmed address, while ResetStateHandler receives the text
                // as typed.
                val email = text.trim()
                // Kept in the view model's disposables; the idle handler sets Loading on
                // subscribe.
                viewModel.compositeDisposable.add(
                    viewModel.repository.requestPasswordReset(email)
                        .applySchedulers()
                        .doOnSubscribe(ForgotPasswordIdleHandler(viewModel))
                        .subscribeBy(
                            onError = ForgotPasswordErrorHandler(viewModel),
                            onSuccess = ResetStateHandler(viewModel, text)
                        )
                )
            }
    
            else -> {
                val fragment = fragment as LoginFragment
                val binding = binding as FragmentLoginBinding
                fragment.clearEditTextFocus()
                val viewModel = fragment.viewModel
                val email = binding.emailEditText.text.toString()
        
                // A tap while the login screen is Loading is ignored. Otherwise the typed email is
                // passed along with the forgot-password destination.
                if (viewModel.state.value != ScreenState.Loading) {
                    ActionBus.post(NavDestination.ForgotPassword(email))
                }
            }
        }
    }

    companion object {
        private const val CLICK_RESET_BUTTON = 0
    }
}
