package app.downloads

import app.collection.tiles.CollectionTilesViewModel
import app.resources8.StringResources
import collection.model.CollectionTileGroupPage
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import logging.Logger
import repository.FavouritesRepository
import rx.applySchedulers as applyIo
import io.reactivex.rxkotlin.subscribeBy

class DownloadsTabViewModel(
    val repository: FavouritesRepository
) : CollectionTilesViewModel(
    StringResources.collection_tab_downloads_title
) {

    /**
     * Every emitted page sets Ready before the page is published. An error sets Error and is
     * logged, and by Rx rules the stream then stops sending pages.
     */
    override fun load() {
        disposables.add(
            repository.getDownloadsPage()
                .applyIo()
                .subscribeBy(
                    onError = {
                        setState(ScreenState.Error(it))
                        Logger.error(it)
                    },
                    onSuccess = {
                        setState(ScreenState.Ready)
                        tileGroup.value = it
                    }
                )
        )
    }
}
