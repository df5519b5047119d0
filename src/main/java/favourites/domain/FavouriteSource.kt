package favourites.domain

import io.reactivex.Completable

/**
 * Saves and removes favourites on the server, by the item's favourite url.
 */
interface FavouriteSource {
    fun saveFavourite(url: String): Completable

    fun removeFavourite(url: String): Completable
}
