package reload

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries reload requests: every view model subscribed to [reloadRequests] hears each
 * [requestReload].
 */
class ReloadBus {
    private val requests = PublishSubject.create<Unit>()

    fun reloadRequests(): Observable<Unit> = requests

    fun requestReload() {
        requests.onNext(Unit)
    }
}
