/*
 * Drives the reset-password screen for the reset link it is given. Creating the view model starts
 * a check of that link; if the check fails, the screen goes to Error and shows a link-expired
 * popup whose action navigates back. submitPasswords sends the new password only when both entries
 * match and the password passes validation, and it shows Loading while the call runs. On success
 * it tracks an event and navigates to the password-changed screen.
 */
package app.auth3

import app.account.PasswordResetApi
import dk.fensanix.core_ui.base.BaseViewModel
import app.navigation2.NavDestination
import bus.ActionBus
import analytics.Analytics
import app.auth.R
import app.analytics3.AnalyticsEvent
import app.util3.Result
import popup.DefaultErrorPopup
import app.ui2.ResourceUtils
import disposables.Disposables
import logging.Logger2
import io.reactivex.rxkotlin.subscribeBy

class ResetPasswordViewModel(private val resetUrl: String, private val resetRepository: PasswordResetApi) : PasswordViewModel() {
    override fun submitPasswords(password: String, confirmPassword: String) {
        // Invalid or mismatched input returns silently here: no state is set and no request is
        // made.
        if (passwordsMatch(password, confirmPassword) && isValidPassword(password)) {
            // The subscription is added to disposables, as the link check's subscription is in
            // init.
            Disposables.applyIoSchedulers(resetRepository.confirmPasswordReset(resetUrl, password))
                .doOnSubscribe { setState(BaseViewModel.ScreenState.Loading) }
                .subscribeBy({ setState(BaseViewModel.ScreenState.Error(null)); handleError(it) }) {
                // Only a success tracks the event, sets Ready and navigates. A Result.Error shows
                // its cause after setting Error, as a stream failure does.
                if (it is Result.Success) {
                    Analytics.trackEvent(AnalyticsEvent.PasswordRecoveredEvent.instance)
                    setState(BaseViewModel.ScreenState.Ready)
                    ActionBus.post(NavDestination.PasswordChanged(NavDestination.OriginType.OriginTypeSecond))
                } else if (it is Result.Error) {
                    setState(BaseViewModel.ScreenState.Error(null))
                    handleError(it.cause)
                }
            }.also { disposables.add(it) }
        }
    }

    /**
     * Runs when the view model is created, before submitPasswords can be called, and sets no
     * Loading state while the check is pending.
     */
    init {
        // Check the reset link before the user enters a new password
        Disposables.applyIoSchedulers(resetRepository.confirmPasswordResetRequest(resetUrl))
            .subscribeBy(onError = {
                setState(BaseViewModel.ScreenState.Error(null))
                postAction(
                    DefaultErrorPopup(
                        ResourceUtils.getString(R.string.new_password_error_link_expired),
                        BackNavigationAction(this)
                    )
                )
            }, onComplete = { Logger2.log("Reset link is valid") })
            .also { disposables.add(it) }
    }
}
