package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ProfileLoadErrorHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {
    /**
     * Sets an Error state with the throwable, then logs the throwable.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.state = ScreenState.Error(throwable)
        rw.a_2.a.c(throwable)
    }
}
