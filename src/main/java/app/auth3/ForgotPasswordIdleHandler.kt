/*
 * doOnSubscribe hook that puts the forgot-password screen into Loading as soon as the reset
 * request is subscribed.
 */
package app.auth3

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import io.reactivex.disposables.Disposable

class ForgotPasswordIdleHandler(
    private val viewModel: LoadingViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.setState(ScreenState.Loading)
    }
}
