/*
 * Rx error callback for the forgot-password request: it sets the Error state, then hands the
 * throwable to handleError.
 */
package app.auth3

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ForgotPasswordErrorHandler(
    private val viewModel: LoadingViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        with(viewModel) {
            setState(ScreenState.Error(null))
            handleError(error)
        }
    }
}
