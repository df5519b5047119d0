/*
 * Rx error callback for the check-mail resend: it sets the Error state, then hands the throwable
 * to handleError.
 */
package app.auth3

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class CheckMailErrorHandler(
    private val viewModel: CheckMailViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        with(viewModel) {
            setState(ScreenState.Error(null))
            handleError(error)
        }
    }
}
