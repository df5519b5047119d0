/*
 * Reacts to each login state. It refreshes the subscription state, closes the player when the user
 * is not logged in, records the login status for consent analytics, and then handles any deep link
 * the view model holds. A password-reset link that arrives while logged out goes to the auth flow.
 * Any other link is resolved into an action, with the loading flag raised during the lookup and an
 * expired-link message shown on failure. In every case the pending link is cleared and the clear
 * signal fires at the end.
 */
package app.root

import app.ui2.ResourceUtils
import app.navigation.Destination
import actions.ActionDispatcher
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.analytics.AnalyticsEvent
import dk.fensanix.shared_entities.domain.Action
import login.LoginState
import bus.ActionBus
import rx.applySchedulers as asCompletableDispatchers
import rx.applySchedulers as asSingleDispatchers
import rx.subscribeSafely as subscribeComplete
import analytics.Analytics
import app.analytics3.ConsentEvent

class LoginStateHandler(val viewModel: RootViewModel) : (LoginState) -> Unit {
    override fun invoke(loginState: LoginState) {
        val subscriptionDisposable = viewModel.linkRouter
            .getSubscriptionState()
            .asCompletableDispatchers()
            .subscribeComplete()
        viewModel.compositeDisposable.add(subscriptionDisposable)

        val logged = loginState == LoginState.LOGGED_IN

        if (!logged) {
            viewModel.sessionManager.closePlayer().subscribeComplete()
        }

        Analytics.track(ConsentEvent.LoginStatusEvent(logged))
        // Resolve and send the referral event if there's a pending URI
        viewModel.pendingUri?.let { uri ->
            if (!logged && uri.path == "/auth/new-password") {
                ActionBus.updateAction(Destination.AuthFlow(uri))
                // This returns only from the let block, so the pending URI is still cleared below.
                return@let
            }

            val appSource = uri.getQueryParameter("appSource").orEmpty()
            if (!appSource.isBlank()) {
                Analytics.trackEvent(AnalyticsEvent.BrandsiteReferralEvent(appSource))
            }
            // It is set before subscribing, and both callbacks reset it, so loading returns to
            // false on success and on failure.
            viewModel.loading.value = true
            val url = uri.toString()
            val disposable =
                viewModel.urlResolver
                    .actionsFor(url)
                    .asSingleDispatchers()
                    .subscribe(
                        { action: Action ->
                            ActionDispatcher.updateAction(action)
                            viewModel.loading.value = false
                        },
                        { _: Throwable ->
                            viewModel.loading.value = false
                            viewModel.errorMessage.value =
                                ResourceUtils.getString(R.string.new_password_error_link_expired)
                        },
                    )

            viewModel.compositeDisposable.add(disposable)
        }
        viewModel.pendingUri = null
        viewModel.clearSignal.value = Unit
    }
}
