/*
 * Root screen state and wiring. On creation it subscribes to session events, device-limit events,
 * logged-in review prompts and brand-selection state. It turns each one into a navigation action
 * on ActionBus, a LiveData value or a channel message for the UI. Two device-limit streams read
 * the same source, each debounced: not-registered events log the device out, and limit-reached
 * events open the device-limit settings screen. The tab listener maps tab positions to tab
 * destinations. All subscriptions go into the base disposables, and the session job is also kept
 * so it can be replaced.
 */
package app.root

import auth2.AuthNavigator
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.session.AuthService2
import app.session.ResultHandler
import com.google.android.material.tabs.TabLayout
import app.ui2.SingleLiveEvent
import app.account.BrandsView
import app.content.store.ContentViewStore
import actions.ActionProvider
import app.navigation.Destination
import devicelimit2.DeviceSource
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.DeviceLimitEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import login.LoginState
import bus.ActionBus
import podcast.repository.PlaybackRepository
import app.util3.Empty
import app.util3.Result
import rx.applySchedulers as asDispatchers
import rx.subscribeSafely as subscribeNext
import app.paywall.SubscriptionSession
import java.util.concurrent.TimeUnit

/**
 * Repeated device-limit events within this period count once. The shrunk call kept only the unit;
 * the period is this project's choice.
 */
private const val DEVICE_LIMIT_DEBOUNCE_MS = 500L

class RootViewModel(
    val authManager: AuthService2,
    val userStore: ResultHandler,
    val linkRouter: SubscriptionSession,
    val configStore: ContentViewStore,
    val deviceLimitRepository: DeviceSource,
    val urlResolver: ActionProvider,
    val sessionManager: PlaybackRepository,
    val accountRepository: AuthNavigator,
    val consentRepository: BrandsView,
) : BaseViewModel() {
    /**
     * Holds the current one-shot session subscription; each observeSession call replaces it.
     */
    var sessionJob: Disposable? = null
    var pendingJob: Disposable? = null
    // MainActivity's login-state subscription, disposed before it subscribes again.
    var loginStateDisposable: Disposable? = null

    val clearSignal = SingleLiveEvent<Unit>()
    val selectedTab = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Gets true only when onboarding is not due now and the stored login state is logged in. With
     * the default rendezvous capacity, trySend drops the value unless a receiver is already
     * waiting.
     */
    val loginChannel = Channel<Boolean>()

    // Track pending URI
    var pendingUri: Uri? = null

    val tabListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedTab.value = tab.position
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions are compared with AllerTab ordinals, so the tab order in the layout
                // must match the enum order. Any other position does nothing, and reselection only
                // publishes the position.
                when (tab.position) {
                    AllerTab.EXPLORE.ordinal -> {
                        ActionBus.updateAction(
                            Destination.ExploreTab,
                        )
                    }

                    AllerTab.SEARCH.ordinal -> {
                        ActionBus.updateAction(
                            Destination.SearchTab,
                        )
                    }

                    AllerTab.COLLECTION.ordinal -> {
                        ActionBus.updateAction(
                            Destination.CollectionTab,
                        )
                    }

                    AllerTab.PROFILE.ordinal -> {
                        ActionBus.updateAction(Destination.ProfileTab)
                    }

                    else -> {}
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }

    override fun onServiceEvent() {
        // A reload request only emits the clear signal; nothing is reloaded here.
        clearSignal.value = Unit
    }

    fun observeSession() {
        // Disposing the old job first keeps at most one session subscription live. take(1) ends
        // each subscription after its first event, which opens the auth modal and then subscribes
        // again. Example: three events open the modal three times, through three successive
        // subscriptions.
        sessionJob?.dispose()
        // Each session event re-subscribes to the session events
        val sessionDisposable = userStore.getEvents().take(1)
            .asDispatchers()
            .subscribeNext {
                ActionBus.updateAction(Destination.AuthModal)
                observeSession()
            }

        disposables.add(sessionDisposable)
        sessionJob = sessionDisposable
    }

    /**
     * Disposes both jobs before calling the base onCleared; sessionJob is also held in
     * disposables.
     */
    override fun onCleared() {
        pendingJob?.dispose()
        sessionJob?.dispose()
        super.onCleared()
    }

    init {
        observeSession()

        // After the debounce, each not-registered event logs the device out. A failed logout is
        // logged and mapped to a failure Result, so the stream does not end, and every result is
        // discarded. Debounce example: events at 0, 200 and 400 ms pass as one event, at 900 ms.
        // With Int.MAX_VALUE, flatMap runs logouts without a concurrency limit.
        val processDeviceLimitRegistration =
            deviceLimitRepository
                .getUpdates()
                .filter(NotRegisteredFilter)
                .debounce(DEVICE_LIMIT_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .flatMap(
                    { _: DeviceLimitEvent ->
                        deviceLimitRepository
                            .logout()
                            .andThen(Observable.just<Result<*, *>>(Result.Success<Empty, Nothing>(Empty)))
                            .onErrorReturn(ErrorLogMapper)
                    },
                    Int.MAX_VALUE,
                )
                .asDispatchers()
                .subscribeNext(ConsumeResultHandler)
        disposables.add(processDeviceLimitRegistration)

        // Limit-reached events are debounced the same way and then open the device-limit settings
        // screen; getUpdates is subscribed once per stream.
        val processDeviceLimitUpdates =
            deviceLimitRepository
                .getUpdates()
                .filter(LimitReachedFilter)
                .debounce(DEVICE_LIMIT_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .asDispatchers()
                .subscribeNext(PostLimitEvent)
        disposables.add(processDeviceLimitUpdates)

        // Each true emission from observeLoggedIn opens the review start flow; false values are
        // dropped.
        val featureFlagDisposable =
            accountRepository
                .observeLoggedIn()
                .filter(ReviewFilter)
                .asDispatchers()
                .subscribeNext(PostSettingsEvent)
        disposables.add(featureFlagDisposable)

        // The login state is read on each emission, not once at construction.
        val onNextAction: (Boolean) -> Unit = { showOnboardingNow ->
            loginChannel.trySend(!showOnboardingNow && authManager.getPreferences() == LoginState.LOGGED_IN)
        }
        val consentDisposable = consentRepository.brandSelectionEnabled()
            .asDispatchers().subscribe(onNextAction)
        disposables.add(consentDisposable)
    }
}
