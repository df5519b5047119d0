/*
 * Logs a failure from the delete request and puts the screen into an error state that carries it.
 */
package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import logging.Logger2

class ErrorStateHandler2(private val viewModel: AccountViewModel2) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger2.log(e)
        viewModel.setState(ScreenState.Error(e))
    }
}
