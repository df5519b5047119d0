package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import io.reactivex.disposables.Disposable

class LoadingStateHandler(private val viewModel: AccountViewModel) : (Disposable) -> Unit {

    /**
     * Ignores the disposable and only switches the state to Loading.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.setState(ScreenState.Loading)
    }
}
