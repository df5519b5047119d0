/*
 * Implements FavouriteRepository by forwarding save and remove calls, keyed by URL, unchanged to a
 * FavouriteSource, with no logic of its own.
 */
package favourites

import favourites.domain.FavouriteRepository
import favourites.domain.FavouriteSource
import io.reactivex.Completable

class FavouriteRepositoryImpl(private val delegate: FavouriteSource) : FavouriteRepository {
    override fun removeFavourite(url: String): Completable {
        return delegate.removeFavourite(url)
    }

    override fun saveFavourite(url: String): Completable {
        return delegate.saveFavourite(url)
    }
}
