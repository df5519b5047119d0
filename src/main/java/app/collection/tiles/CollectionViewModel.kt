/*
 * Loads the collection page from the favourites repository and publishes it on collectionState,
 * with a screen state set beside it. The screen state is always set before the page value, in both
 * the success and error paths.
 */
package app.collection.tiles

import androidx.lifecycle.MutableLiveData
import dk.fensanix.core_ui.base.BaseViewModel
import logging.Logger2
import collection.model.CollectionPage
import rx.asObservable
import rx.applySchedulers
import repository.FavouritesRepository
import io.reactivex.rxkotlin.subscribeBy

class CollectionViewModel(private val repository: FavouritesRepository) : BaseViewModel() {

    /**
     * Starts with an empty page, so observers receive an empty page before any load finishes.
     */
    val collectionState = MutableLiveData(
        CollectionPage(
            sections = emptyList(),
            collectionItems = emptyList()
        )
    )

    init {
        setState(ScreenState.Loading)
    }

    fun loadCollection() {
        setState(ScreenState.Loading)
        // On error, the failure is logged, the state becomes Error and an empty page replaces any
        // earlier content. On success, the state becomes Ready and the page is published.
        val disposable = repository.getCollectionPage()
            .asObservable()
            .applySchedulers()
            .subscribeBy(onError = { error ->
                Logger2.logError(error)
                setState(ScreenState.Error(error))
                collectionState.value = CollectionPage(
                    sections = emptyList(),
                    collectionItems = emptyList()
                )
            }, onNext = { page ->
                setState(ScreenState.Ready)
                collectionState.value = page
            })
        // Kept in the base class's disposables alongside any earlier load subscriptions.
        disposables.add(disposable)
    }

}
