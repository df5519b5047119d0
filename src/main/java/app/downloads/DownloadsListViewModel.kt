/*
 * Loads the downloads of the type given at construction and publishes them into items. Each load()
 * call, including the reloads after deletes, adds a new subscription to disposables.
 */
package app.downloads

import app.collection.tiles.SubpageViewModel
import collection.model.CollectionSubPage
import dk.fensanix.shared_entities.domain.DownloadType
import repository.FavouritesRepository
import rx.applySchedulers as applyIo
import rx.subscribeSafely as subscribeSingle

class DownloadsListViewModel(val repository: FavouritesRepository, val downloadType: DownloadType, title: String) :
    SubpageViewModel(title) {
    override fun load() {
        disposables.add(
            repository.getDownloadsByType(downloadType)
                .applyIo()
                .mapToState()
                .subscribeSingle { items.value = it }
        )
    }
}
