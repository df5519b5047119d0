/*
 * Handles a failed login in a fixed order. It first tracks a LoginFailedEvent that carries the
 * error message, or a fallback text when the message is null. It then puts the view model into the
 * Error state and finally passes the error to its handleError.
 */
package app.startup

import analytics.Analytics
import app.analytics3.AnalyticsEvent
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import tracking.Tracker

class LoginErrorHandler(
    val viewModel: AccountViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val tracker: Tracker = Analytics.tracker
        Analytics.track(
            AnalyticsEvent.LoginFailedEvent(error.message ?: "Error message was null"),
        )
        viewModel.setState(ScreenState.Error(error))
        viewModel.handleError(error)
    }
}
