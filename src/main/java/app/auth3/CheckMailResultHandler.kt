/*
 * Maps the result of a resend request to the check-mail screen state. Success makes the screen
 * Ready, and each failure sets Error before it is reported.
 */
package app.auth3

import app.util3.Empty
import app.util3.Outcome
import app.util3.Result
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import auth3.RequestPasswordResetError
import popup.DefaultErrorPopup

class CheckMailResultHandler(
    private val viewModel: CheckMailViewModel
) : (Result<Empty, RequestPasswordResetError>) -> Unit {
    override fun invoke(result: Result<Empty, RequestPasswordResetError>) {
        when (result) {
            is Result.Error -> {
                when (val cause = result.cause) {
                    is Outcome.Expected -> {
                        // An expected failure carries a RequestPasswordResetError. Its message is
                        // shown in a popup, or an empty string when the message is null.
                        val error = cause.data as RequestPasswordResetError
                        viewModel.apply {
                            setState(ScreenState.Error(null))
                            postAction(DefaultErrorPopup(error.errorMessage.orEmpty()))
                        }
                    }
                    is Outcome.Unexpected -> {
                        viewModel.apply {
                            setState(ScreenState.Error(null))
                            // An unexpected failure goes to the view model's general error
                            // handling instead of a popup.
                            handleError(cause.data)
                        }
                    }
                }
            }
            is Result.Success -> {
                viewModel.setState(ScreenState.Ready)
            }
        }
    }
}
