/*
 * Marks or unmarks a favourite by sending a POST or DELETE with no body to a full URL the caller
 * supplies.
 */
package dk.fensanix.feature_favourite.data.network

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Url

interface FavouriteService {

    @POST
    fun saveFavourite(@Url url: String): Completable

    @DELETE
    fun removeFavourite(@Url url: String): Completable
}
