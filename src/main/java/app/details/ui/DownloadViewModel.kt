/*
 * Abstract base view model for a details screen, exposing content, the favourite flag and download
 * state as LiveData. Subclasses supply content through getDataSource; refresh subscribes to it and
 * holds one subscription, which onCleared disposes. loadItem feeds download items to updateState,
 * and startDownload queues a download only while no state or Idle is shown. toggleFavourite flips
 * the flag at once, and the handler objects undo the flip if the repository call fails.
 */
package app.details.ui

import androidx.lifecycle.MutableLiveData
import app.download2.DownloadItem
import org.koin.java.KoinJavaComponent
import app.details.model.DetailsHolder
import disposables.Disposables
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.DownloadType
import download.repository.DownloadQueue
import download.repository.RemoteDownloadService
import io.reactivex.Single
import favourites.domain.FavouriteRepository
import io.reactivex.disposables.Disposable
import rx.applySchedulers as applyCompletableSchedulers
import rx.applySchedulers
import rx.subscribeSafely as subscribeItems
import rx.subscribeSafely as subscribeLazy
import rx.subscribeSafely as subscribeCompletion
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers

abstract class DownloadViewModel : BaseViewModel() {

    // region Download state retrieval

    var subscription: Disposable? = null
    var progress = 0f


    // endregion


    // region Dependencies
    private val favouriteRepository: Lazy<FavouriteRepository> = KoinJavaComponent.inject(FavouriteRepository::class.java)
    private val contentRepository: Lazy<RemoteDownloadService> = KoinJavaComponent.inject(RemoteDownloadService::class.java)
    private val downloadRepository: Lazy<DownloadQueue> = KoinJavaComponent.inject(DownloadQueue::class.java)
    // endregion

    // region View observables
    val contentLiveData = MutableLiveData<DetailsHolder>()
    val favouriteLiveData = MutableLiveData<Boolean>()
    val downloadStateLiveData = MutableLiveData<DownloadState>()
    // endregion

    // region View delegate
    protected abstract fun getDataSource(): Single<DetailsHolder>
    // endregion


    final override fun onServiceEvent() {
        // Each service event reloads the content with syncContent set to true.
        refresh(true)
    }

    fun updateState(it: DownloadItem?) {
        // A null item means there is no download; for example, an incomplete item with progress 40
        // becomes Progress(40).
        downloadStateLiveData.value = when {
            it == null -> DownloadState.Idle
            it.isComplete -> DownloadState.Complete
            else -> DownloadState.Progress(it.progress)
        }
    }

    /**
     * Download updates for id are observed on the io scheduler and delivered on main, because
     * updateState sets LiveData values directly; the subscription is kept in compositeDisposable.
     */
    fun loadItem(id : String) {
        contentRepository.value
                .observeDownload(id)
                .toObservable()
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribeItems { resource ->
                    updateState(resource.data)

                }
                .let { compositeDisposable.add(it) }
    }

    open fun startDownload(id : String,type: DownloadType, url: String) {

        // ignore the request when the download has already started
        if (downloadStateLiveData.value != null && downloadStateLiveData.value != DownloadState.Idle) return
        // On failure the state goes back to Idle, so the guard above does not block a later retry.
        downloadRepository.value.createDownload(id, type, url)
                .applyCompletableSchedulers()
                .subscribeCompletion(
                        onError = { error ->
                            downloadStateLiveData.value = DownloadState.Idle
                            handleError(error)
                        }, onComplete = {
                    onDownloadComplete()
                })
                .let { compositeDisposable.add(it) }

    }

    open fun onDownloadComplete() {

    }

    final override fun onCleared() {
        super.onCleared()
        // The refresh subscription is held outside compositeDisposable, so it is disposed
        // separately here.
        subscription?.let { Disposables.dispose(it) }
    }

    open fun onFavouriteSaved(){}

    fun toggleFavourite(favouriteURL: String?) {
        if (favouriteURL != null) {
            // A null value counts as not favourite, so the first toggle saves.
            val isFavourite = favouriteLiveData.value == true
            if (isFavourite) {
                // The flag flips before the call returns; RemoveFavouriteErrorHandler sets it back
                // to true on failure.
                favouriteLiveData.value = false
                favouriteRepository.value
                        .removeFavourite(favouriteURL)
                        .applyCompletableSchedulers()
                        .subscribeCompletion(RemoveFavouriteErrorHandler(this), EmptyCompletion)
                        .let { compositeDisposable.add(it) }
            } else {
                // Also set ahead of the result; SaveFavouriteErrorHandler reverts it to false, and
                // SaveFavouriteCompletion calls onFavouriteSaved.
                favouriteLiveData.value = true
                favouriteRepository.value
                        .saveFavourite(favouriteURL)
                        .applyCompletableSchedulers()
                        .subscribeCompletion(SaveFavouriteErrorHandler(this), SaveFavouriteCompletion(this))
                        .let { compositeDisposable.add(it) }
            }
        } else {
            // A null URL reaches no repository and is reported as an error.
            handleUnknownError(Exception("Favourite URL is empty"))
        }
    }

    fun refresh(syncContent: Boolean) {
        val data = getDataSource()
                .applySchedulers()
                .let {
                    if (syncContent) {
                        it.mapToState()
                    } else {
                        it
                    }
                }.subscribeLazy { data ->
                    if (favouriteLiveData.value != data.header.isAvailable) {
                        favouriteLiveData.value = data.header.isAvailable
                    }
                    // Content is set only the first time; later refreshes update the favourite
                    // flag but keep the content already shown.
                    if (contentLiveData.value == null) {
                        contentLiveData.value = data
                    }
                }
        // The previous subscription is disposed first, so each call replaces it and at most one
        // refresh is held.
        subscription?.let { Disposables.dispose(it) }
        subscription=data

    }
}
