/*
 * Reacts to the result of the sign-up purchase flow for SignupViewModel. On success it syncs the
 * purchase, records analytics, registers the device and reloads the view model. On error it shows
 * the message of an expected login error or passes an unexpected error on. Any other Result type
 * is ignored.
 */
package signup

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import analytics.Analytics
import app.analytics3.AnalyticsEvent
import auth3.LoginError
import logging.Logger2
import disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import app.util3.Outcome
import app.util3.Result
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_subscription.domain.entity.Purchaser

class PurchaseResultHandler(
    val viewModel: SignupViewModel,
) :
    (Result<*, *>) -> Unit {
    override fun invoke(result: Result<*, *>) {
        if (result is Result.Success<*, *>) {
            val purchaser = result.data as Purchaser
            // The store purchase is synced to the new account by its product id; the sign-up
            // form knows of no store offer. The sync result is not awaited here. Its
            // subscription is kept in the view model's disposables so it is released with them.
            val completion = viewModel.authRepository.syncPurchase(purchaser.productId, null)
            viewModel.compositeDisposable.add(
                Disposables.subscribeQuietly(
                    Disposables.withSchedulers(completion)
                )
            )
            Analytics.track(AnalyticsEvent.SignupCompleteEvent.instance)
            // The Adjust event fires only for full access when no trial is available.
            if (purchaser.hasFullAccess && !purchaser.trialAvailable) {
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                Adjust.trackEvent(adjustEvent)
                Logger2.instance.debug("Adjust custom event tracked: ADJUST_EVENT_TOKEN")
            }
            // Registration failures go to LogErrorLambda and completion goes to
            // DeviceRegisteredLogger; neither one changes the screen state.
            viewModel.compositeDisposable.add(
                Disposables.withSchedulers(viewModel.analytics.registerDevice())
                    .subscribeBy(LogErrorLambda, DeviceRegisteredLogger)
            )
            // Loading is set before uiState emits and reload runs.
            viewModel.setState(ScreenState.Loading)
            viewModel.uiState.setValue(Unit)
            viewModel.reload()
        } else if (result is Result.Error<*, *>) {
            viewModel.setState(ScreenState.Error(null))
            val error = result.cause
            if (error is Outcome.Expected<*>) {
                // An expected error must carry a LoginError, and a null message is shown as an
                // empty string.
                val loginError = error.data as LoginError
                viewModel.showErrorMessage(
                    message = loginError.errorMessage ?: ""
                )
            } else if (error is Outcome.Unexpected<*>) {
                viewModel.handleError(error.data)
            }
        }
    }
}
