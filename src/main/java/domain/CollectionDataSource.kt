package domain

import collection.model.CollectionPage
import collection.model.CollectionSubPage
import collection.model.CollectionTileGroupPage
import collection.model.HistoryPage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The collection pages from the server (collection tab, history, favourites and a favourites sub
 * page) and deleting a favourite or a history entry.
 */
interface CollectionDataSource {
    fun getCollectionPage(): Single<CollectionPage>

    fun getHistoryPage(): Single<HistoryPage>

    fun getFavouritesPage(): Single<CollectionTileGroupPage>

    fun getFavouritesSubPage(url: String): Single<CollectionSubPage>

    fun deleteFavorite(id: String): Completable

    fun deleteHistory(id: String): Completable
}
