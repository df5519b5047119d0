/*
 * Runs one of three actions on an untyped receiver, chosen by an integer id. The receiver is cast
 * to the type that id expects, so the wrong type throws ClassCastException when run is called.
 */
package app.account.auth

import app.history2.FetchResultHandler
import app.history2.HistoryViewModel
import app.managedevices.ManageDevicesViewModel
import io.reactivex.functions.Action
import podcast.model.PlaybackEvent
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnSuccess

/** Action run for one of several view models, selected by [id]. */
class TaskRunnable(val receiver: Any, private val id: Int) : Action {

  override fun run() {
    when (id) {
      // Re-emits the current brand list and copies it into selectedBrands, just as
      // BrandsListUpdater does.
      0 -> {
        val receiver = this.receiver as BrandSelectionViewModel
        receiver.brandsSubject.value?.also { brands ->
          receiver.selectedBrands = brands
          receiver.brandsSubject.onNext(brands)
        }
      }
      1 -> {
        val receiver = this.receiver as HistoryViewModel
        receiver.apply {
          // The page fetch is added to the receiver's compositeDisposable, and its result goes to
          // FetchResultHandler.
          compositeDisposable.add(repository.getHistoryPage().applySchedulers().subscribeOnSuccess(FetchResultHandler(receiver)))
        }
      }
      else -> {
        val receiver = this.receiver as ManageDevicesViewModel
        receiver.configuration.k(PlaybackEvent.PauseEvent)
      }
    }
  }
}
