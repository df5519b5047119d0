/*
 * Handles the server's answer to deleteAccount. It first clears the loading state and then acts on
 * the status: COMPLETE logs out and records the purchaser, PROCESSING shows the profile, and any
 * other value, null included, ends in an error state.
 */
package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import analytics.Analytics
import app.account.entity.RequestStatus as DeleteResult
import rx.applySchedulers
import rx.subscribeSafely as subscribeComplete

class DeleteAccountResultHandler(
    private val viewModel: AccountViewModel2,
) : (DeleteResult?) -> Unit {
    override fun invoke(result: DeleteResult?) {
        viewModel.setState(ScreenState.Ready)
        when (result) {
            DeleteResult.COMPLETE -> {
                // accountDeleting and reload happen only once logout completes; the analytics
                // event and purchaser value below are set right after subscribing, without waiting
                // for it.
                val disposable = viewModel.authRepo.logout().applySchedulers().subscribeComplete {
                    viewModel.accountDeleting = true
                    viewModel.reload()
                }
                viewModel.compositeDisposable.add(disposable)
                Analytics.track(AnalyticsEvents.AccountDeleting(true))
                viewModel.purchaserLiveData.value = viewModel.userInfo.purchaser
            }
            DeleteResult.PROCESSING -> {
                Analytics.track(AnalyticsEvents.AccountDeleting(false))
                viewModel.profileLiveData.value = viewModel.userInfo.profile
            }
            else -> {
                viewModel.setState(ScreenState.Error(Exception("Error trying to delete account.")))
            }
        }
    }
}
