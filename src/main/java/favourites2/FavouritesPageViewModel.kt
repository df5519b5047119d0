/*
 * Collection tiles view model for the favourites page, titled with the favourites string.
 */
package favourites2

import app.collection.tiles.CollectionTilesViewModel
import app.resources8.StringResources
import dk.fensanix.core_ui.base.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger2
import repository.FavouritesRepository
import rx.applySchedulers

class FavouritesPageViewModel(
    private val repository: FavouritesRepository,
): CollectionTilesViewModel(
    StringResources.favourites_title
) {

    /**
     * On success the fetched tile group replaces tileGroup's value. On failure the Error state is
     * set and the error is logged. The subscription joins compositeDisposable.
     */
    override fun load() {
        repository.getFavouritesPage().applySchedulers()
            .subscribeBy (
                onError = { error ->
                    setState(BaseViewModel.ScreenState.Error(error))
                    Logger2.error(error)
                },
                onSuccess = {
                    setState(BaseViewModel.ScreenState.Loading)
                    tileGroup.value = it})
            .let { compositeDisposable.add(it) }
    }
}
