package playback

import devices.ActiveDevices
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the devices last fetched for the signed-in user (ManageDevicesViewModel reports each
 * fetch), for whatever reports on the user's devices.
 */
interface PlaybackRepository {
    fun updateActiveDevices(devices: ActiveDevices)

    fun observeActiveDevices(): Observable<ActiveDevices>
}

/** Holds the latest list and replays it to each new observer. */
class ActiveDevicesStore : PlaybackRepository {
    private val activeDevices = BehaviorSubject.create<ActiveDevices>()

    override fun updateActiveDevices(devices: ActiveDevices) = activeDevices.onNext(devices)

    override fun observeActiveDevices(): Observable<ActiveDevices> = activeDevices.hide()
}
