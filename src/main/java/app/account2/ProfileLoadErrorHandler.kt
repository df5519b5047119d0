package app.account2

import timber.log.Timber
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

class ProfileLoadErrorHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {
    /**
     * Sets an Error state with the throwable, then logs the throwable.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.setState(ScreenState.Error(throwable))
        Timber.e(throwable)
    }
}
