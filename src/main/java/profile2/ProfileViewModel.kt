/*
 * Loads the profile from BrandRepository and publishes it in profileState, together with the
 * current login state, for the profile screen to observe. The first load starts in init. Reloads
 * call loadProfile again, and onServiceEvent schedules a delayed one. When the user is logged in,
 * each successful load also registers the name and email with SubscriptionApi. Every subscription
 * is collected in the inherited disposables.
 */
package profile2

import bus.ActionBus
import actions.ActionEvent
import androidx.lifecycle.MutableLiveData
import app.paywall.SubscriptionApi
import app.session.AuthService2
import login.LoginState
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger2
import profile.Profile
import profile.domain.BrandRepository
import rx.applySchedulers as applyIoSchedulers
import rx.subscribeSafely as subscribeNext
import rx.subscribeSafely as subscribeSilently
import java.util.concurrent.TimeUnit

class ProfileViewModel(
    private val profileRepository: BrandRepository,
    private val sessionManager: AuthService2,
    private val userTracker: SubscriptionApi
) : BaseViewModel() {

    val profileState = MutableLiveData<ProfileState>()

    init {
        loadProfile()
    }

    /**
     * Marks the screen ready at once, then reloads the profile after a 250 ms timer on the rx
     * schedulers.
     */
    override fun onServiceEvent() {
        setState(ScreenState.Ready)

        Observable.timer(250, TimeUnit.MILLISECONDS)
            .applyIoSchedulers()
            .subscribeNext {
                loadProfile()
            }.also { disposables.add(it) }
    }

    fun loadProfile() {
        // On error, only the screen state and the log change; profileState keeps its previous
        // value, so observers still hold the last loaded profile.
        profileRepository.getProfile()
            .applyIoSchedulers()
            .subscribeBy(
                onError = {
                    setState(ScreenState.Error(null))
                    Logger2.error(it)
                },
                onSuccess = { profile ->
                    setState(ScreenState.Ready)

                    if (sessionManager.getPreferences() == LoginState.LOGGED_IN) {
                        // Null names or emails become empty strings before registering.
                        // Registration runs on every successful load while logged in, and its
                        // result is only kept in disposables.
                        profile.givenName.orEmpty().let { givenName ->
                            profile.email.orEmpty().let { email ->
                                userTracker.registerAccount(
                                    givenName, email
                                ).applyIoSchedulers().subscribeSilently().also { disposables.add(it) }
                            }
                        }
                    }

                    profileState.value = ProfileState(
                        loggedIn = sessionManager.getPreferences() == LoginState.LOGGED_IN,
                        profile = profile
                    )
                }
            ).also { disposables.add(it) }
    }

    companion object {
        @JvmStatic
        fun handleActionClicked(title: String?, action: Action?) {
            // For a WebView action the given title replaces the action's own title, and other
            // action types are posted unchanged. A null action is only logged and never posted.
            if (action != null) {
                (action as? Action.WebView)?.title = title
                ActionBus.post(ActionEvent(action))
            } else {
                Logger2.warn("Action object was null when calling onActionClicked()")
            }
        }
    }

    /**
     * A snapshot for the screen; loggedIn is read from the session when the profile loads and is
     * not updated afterwards.
     */
    data class ProfileState(
        val loggedIn: Boolean,
        val profile: Profile
    )
}
