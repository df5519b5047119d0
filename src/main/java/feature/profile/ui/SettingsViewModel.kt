/*
 * Fills two Boolean LiveData values from a single read of the toggle state when the view model is
 * created, and starts logout or brand-selection navigation on clicks. Both the state read and the
 * logout are kept in compositeDisposable. When logout completes, it hands off to
 * SettingsRefreshAction, which posts the profile tab and calls back into this view model's reload.
 */
package feature.profile.ui

import androidx.lifecycle.MutableLiveData
import rx.applySchedulers as composeSchedulerChain
import app.session.LogoutSource
import app.toggle.ToggleStoreWithState
import dk.fensanix.core_ui.base.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import bus.ActionBus
import navigation.Destination
import rx.subscribeSafely

class SettingsViewModel(
    val settingsUseCase: ToggleStoreWithState,
    val settingsRepository: LogoutSource
) : BaseViewModel() {

    /**
     * Set from settings.playVideo.
     */
    val isPremium = MutableLiveData<Boolean>()
    /**
     * Set from settings.playPodcast.
     */
    val isAdFree = MutableLiveData<Boolean>()

    init {
        // The onSuccess handler means at most one state value arrives, so these LiveData values
        // are set once, not on later changes.
        val disposable = settingsUseCase.observeState()
                .composeSchedulerChain()
                .subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { settings ->
                            isPremium.value = settings.playVideo
                            isAdFree.value = settings.playPodcast
                        }
                )
        compositeDisposable.add(disposable)
    }

    /** Logs out; once done, SettingsRefreshAction moves on and reloads the screens. */
    fun onLogOutClicked() {
        // Passes this view model to the action, so the reload runs on the same instance after
        // logout.
        compositeDisposable.add(
            settingsRepository.logout().composeSchedulerChain().applyTimeouts()
                .subscribeSafely(SettingsRefreshAction(this))
        )
    }

    /** Opens the brand preference dialog. */
    fun onBrandSelectionClicked() = ActionBus.post(Destination.BrandSelection)
}
