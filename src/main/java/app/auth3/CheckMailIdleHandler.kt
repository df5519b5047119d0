/*
 * doOnSubscribe hook that puts the check-mail screen into Loading as soon as the resend is
 * subscribed.
 */
package app.auth3

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import io.reactivex.disposables.Disposable

class CheckMailIdleHandler(
    private val viewModel: CheckMailViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setState(ScreenState.Loading)
    }
}
