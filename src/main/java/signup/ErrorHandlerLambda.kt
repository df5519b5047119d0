/*
 * Moves the view model to an error state carrying the throwable, then passes the throwable to its
 * error handling.
 */
package signup

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ErrorHandlerLambda(
    val viewModel: SignupViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.setState(ScreenState.Error(e))
        viewModel.handleError(e)
    }
}
