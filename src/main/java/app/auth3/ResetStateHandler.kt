/*
 * Applies the result of a password-reset request to a LoadingViewModel. Success sets Ready and
 * navigates to the check-mail screen with the stored link. An error sets Error first, and then, by
 * outcome type, either shows the expected error's message in a popup or passes the unexpected
 * cause to handleError.
 */
package app.auth3

import popup.DefaultErrorPopup
import bus.ActionBus
import app.navigation2.NavDestination
import dk.fensanix.core_ui.base.BaseViewModel
import app.util3.Result
import app.util3.Empty
import app.util3.Outcome
import auth3.RequestPasswordResetError

internal class ResetStateHandler(private val viewModel: LoadingViewModel, private val link: String) : Function1<Result<Empty, RequestPasswordResetError>, Unit> {
    override fun invoke(state: Result<Empty, RequestPasswordResetError>) {
        when (state) {
            is Result.Success -> {
                viewModel.setState(BaseViewModel.ScreenState.Ready)
                ActionBus.post(NavDestination.CheckMail(link))
            }
            is Result.Error -> {
                val error = state.cause
                viewModel.setState(BaseViewModel.ScreenState.Error(null))
                when (error) {
                    is Outcome.Expected -> {
                        val message = (error.data as RequestPasswordResetError).errorMessage
                        // A null message still shows the popup, with empty text.
                        viewModel.postAction(DefaultErrorPopup(message ?: ""))
                    }
                    is Outcome.Unexpected -> viewModel.handleError(error.data)
                    else -> Unit
                }
            }
        }
    }
}
