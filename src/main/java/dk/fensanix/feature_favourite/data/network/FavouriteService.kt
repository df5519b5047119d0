package dk.fensanix.feature_favourite.data.network

import io.reactivex.Completable
import qw.b_2
import qw.o_2
import qw.y_2

/**
 * Neither call has a fixed path; each request targets the url passed in.
 */
interface FavouriteService {

    @o_2
    fun saveFavourite(@y_2 url: String): Completable

    @b_2
    fun removeFavourite(@y_2 url: String): Completable
}
