/*
 * Switches the screen to Loading when the delete request is subscribed; the Disposable it receives
 * is ignored.
 */
package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import io.reactivex.disposables.Disposable

class ProgressStateSetter(
    private val viewModel: AccountViewModel2,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setState(ScreenState.Loading)
    }
}
