/*
 * The error callback for the purchaser request: it logs the throwable, then sets an Error state
 * carrying it.
 */
package app.account2

import timber.log.Timber
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ErrorStateHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.setState(ScreenState.Error(throwable))
    }
}
