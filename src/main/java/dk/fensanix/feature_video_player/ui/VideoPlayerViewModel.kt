package dk.fensanix.feature_video_player.ui

import androidx.lifecycle.MutableLiveData
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_video_player.service.FocusState
import dk.fensanix.feature_video_player.service.PlayerState
import dk.fensanix.feature_video_player.service.VideoPlayerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import videoplayer.ListStateUpdater
import videoplayer.ReadyEventTrigger
import videoplayer.ServiceConnectionUpdater
import videoplayer.ServiceStateUpdater
import videoplayer.TextStateUpdater

/**
 * What the video player screen shows of the bound service: the playlist, the title, whether it
 * plays, the audio focus and each time a video is ready.
 */
class VideoPlayerViewModel : BaseViewModel() {
    val videoItems = MutableLiveData<List<*>>()
    val readyEvent = MutableLiveData<Unit>()
    val playerState = MutableLiveData<PlayerState?>()
    val focusState = MutableLiveData<FocusState?>()
    val title = MutableLiveData<String?>()

    private val serviceDisposables = CompositeDisposable()

    init {
        compositeDisposable.add(serviceDisposables)
    }

    /** Follows the service's streams until the view model is cleared. */
    fun connect(service: VideoPlayerService) {
        val main = AndroidSchedulers.mainThread()
        serviceDisposables.clear()
        serviceDisposables.add(service.videoItems.observeOn(main).subscribe(ListStateUpdater(this)))
        serviceDisposables.add(service.readyEvents.observeOn(main).subscribe(ReadyEventTrigger(this)))
        serviceDisposables.add(service.playerStates.observeOn(main).subscribe(ServiceConnectionUpdater(this)))
        serviceDisposables.add(service.focusStates.observeOn(main).subscribe(ServiceStateUpdater(this)))
        serviceDisposables.add(service.titles.observeOn(main).subscribe(TextStateUpdater(this)))
        serviceDisposables.add(service.errorSubject.observeOn(main).subscribe { showErrorMessage(it) })
    }
}
