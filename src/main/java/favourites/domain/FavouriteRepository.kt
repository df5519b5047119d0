package favourites.domain

import io.reactivex.Completable

/**
 * The favourites the screens save and remove, by the item's favourite url.
 */
interface FavouriteRepository {
    fun saveFavourite(url: String): Completable

    fun removeFavourite(url: String): Completable
}
