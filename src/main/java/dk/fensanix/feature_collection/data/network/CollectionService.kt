package dk.fensanix.feature_collection.data.network

import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit definition for collection tabs
 */
interface CollectionService {

    /**
     * Get [CollectionPageDto].
     */
    @GET("/collection")
    fun getCollectionPage(): Single<CollectionPageDto>

    /**
     * Get [HistoryPageDto].
     */
    @GET("/history")
    fun getHistoryPage(): Single<HistoryPageDto>

    /**
     * Get [CollectionSubPageDto] given [url], raw url to [CollectionSubPageDto].
     */
    @GET
    fun getFavouritesSubPage(@Url url: String): Single<CollectionSubPageDto>

    /**
     * Get [FavouritesPageDto].
     */
    @GET("/favourites")
    fun getFavouritesPage(): Single<FavouritesPageDto>

    /**
     * Clear history through the provided URL.
     */
    @DELETE
    fun deleteHistory(@Url url: String): Completable

    /**
     * Clear favorite through the provided URL.
     */
    @DELETE
    fun deleteFavorite(@Url url: String): Completable
}
