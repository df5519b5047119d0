/*
 * Implements the favourite source by passing each save or remove request for a URL straight to the
 * favourite service and returning its Completable unchanged.
 */
package app.favourite

import dk.fensanix.feature_favourite.data.network.FavouriteService
import favourites.domain.FavouriteSource
import io.reactivex.Completable

class FavouriteRepository(val favouriteService: FavouriteService) : FavouriteSource {

    override fun saveFavourite(url: String): Completable = favouriteService.saveFavourite(url)

    override fun removeFavourite(url: String): Completable = favouriteService.removeFavourite(url)
}
