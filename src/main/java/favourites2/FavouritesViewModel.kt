/*
 * Holds one favourites sub page. load fetches it by url, passes it through mapToState and stores
 * it in items. repository and url are public so FavouritesListFragment can reload after a delete.
 */
package favourites2

import app.collection.tiles.SubpageViewModel
import repository.FavouritesRepository
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnSuccess

class FavouritesViewModel(
    val repository: FavouritesRepository,
    val url: String,
    title: String
): SubpageViewModel(title) {

    override fun load() {
        repository.getFavouritesSubPage(
            url
        ).applySchedulers().mapToState().subscribeOnSuccess {
            items.value = it
        }.let { compositeDisposable.add(it) }

    }

}
