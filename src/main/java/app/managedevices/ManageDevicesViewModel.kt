/*
 * Holds the device and logout sources the fragment calls directly, plus the active-devices state
 * it observes. A load shows loading, fetches the active devices, passes them to the playback
 * repository, then publishes content and the list, or an error. A service event runs the same
 * load.
 */
package app.managedevices

import androidx.lifecycle.MutableLiveData
import devicelimit2.DeviceRegistrationSource
import devices.ActiveDevices
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import logging.Logger
import playback.PlaybackRepository
import rx.subscribeSafely as subscribeValues
import rx.applySchedulers
import app.session.LogoutSource

class ManageDevicesViewModel(
    val deviceRepository: DeviceRegistrationSource,
    val logoutSource: LogoutSource,
    private val analytics: PlaybackRepository
) : BaseViewModel() {

    private val _state = MutableLiveData<ActiveDevices>()
    /**
     * Exposes the mutable LiveData itself, so the fragment can write a refreshed list straight
     * into it.
     */
    val devicesState get() = _state

    fun loadDevices() {
        val disposable = deviceRepository.getActiveDevices()
            .applySchedulers()
            .doOnSubscribe {
                setState(ScreenState.Loading)
            }
            .doOnSuccess {
                // Runs before onSuccess, so the repository receives each list before the screen
                // state changes.
                analytics.updateActiveDevices(it)
            }
            .subscribeValues(onError = {
                Logger.log(it)
                setState(ScreenState.Error(it))
            }, onSuccess = {
                setState(ScreenState.Content)
                _state.value = it
            })
        disposables.add(disposable)
    }

    override fun onServiceEvent() {
        loadDevices()
    }
}
