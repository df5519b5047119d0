package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ErrorStateHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {

    /**
     * Logs the throwable first, then exposes it in the Error state.
     */
    override fun invoke(throwable: Throwable) {
        rw.a_2.a.c(throwable)
        viewModel.state = ScreenState.Error(throwable)
    }
}
