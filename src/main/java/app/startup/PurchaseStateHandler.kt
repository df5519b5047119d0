/*
 * Handles a login result for AccountViewModel. On success it tracks the login, may record an
 * Adjust event, starts device registration, emits result and reloads. On error it tracks a derived
 * message, sets the error screen state, and then shows a popup or calls handleError.
 */
package app.startup

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.analytics3.AnalyticsEvent
import logging.Logger
import popup.DefaultErrorPopup
import rx.applySchedulers
import io.reactivex.rxkotlin.subscribeBy
import analytics.Analytics
import app.util3.Outcome
import auth3.AuthError
import app.util3.Result
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_subscription.domain.entity.Purchaser

internal class PurchaseStateHandler(
    private val viewModel: AccountViewModel
) : (Result<*, *>) -> Unit {

    override fun invoke(result: Result<*, *>) {
        if (result is Result.Success<*, *>) {
            Analytics.track(AnalyticsEvent.LoginCompleteEvent.instance)
            // Success data must be a Purchaser for this cast to succeed.
            val purchaser = result.data as Purchaser
            if (purchaser.hasFullAccess && !purchaser.trialAvailable) {
                Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
                Logger.instance.log("Adjust custom event tracked: " + "YOUR_ADJUST_EVENT_TOKEN")
            }

            val token = viewModel.tokenStore.registerDevice()
            // Registration failures are only logged by ErrorLogger, and completion is logged by
            // RegistrationLogger.
            viewModel.compositeDisposable.add(
                token.applySchedulers().subscribeBy(ErrorLogger.INSTANCE, RegistrationLogger.INSTANCE)
            )
            viewModel.result.value = Unit

            viewModel.reload()
        } else if (result is Result.Error<*, *>) {
            val throwable = result.cause
            val expected = throwable as? Outcome.Expected<*>
            val networkErrorMessage = (expected?.data as? AuthError)?.errorMessage

            // Prefers the AuthError message. For example, an Expected carrying other data yields
            // the fallback text for analytics and an empty popup message.
            val errorMessage = networkErrorMessage ?: (throwable as? Outcome.Unexpected<*>)?.data?.message
            ?: "Error message was null"
            Analytics.track(AnalyticsEvent.LoginFailedEvent(errorMessage))

            viewModel.setState(BaseViewModel.ScreenState.Error(null))
            if (expected != null) {
                viewModel.postAction(DefaultErrorPopup((expected.data as? AuthError)?.errorMessage.orEmpty()))
            } else if (throwable is Outcome.Unexpected<*>) {
                viewModel.handleError(throwable.data)
            }
        }
    }
}
