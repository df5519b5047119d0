package repository

import collection.model.CollectionPage
import collection.model.CollectionSubPage
import collection.model.CollectionTileGroupPage
import collection.model.HistoryPage
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The collection tab's data: its pages from the server (collection, favourites, history) and the
 * downloaded podcast episodes and videos on the device.
 */
interface FavouritesRepository {
    fun getCollectionPage(): Single<CollectionPage>

    fun getFavouritesPage(): Single<CollectionTileGroupPage>

    fun getFavouritesSubPage(url: String): Single<CollectionSubPage>

    fun getHistoryPage(): Single<HistoryPage>

    fun deleteFavorite(id: String): Completable

    fun deleteHistory(id: String): Completable

    fun getDownloadsPage(): Single<CollectionTileGroupPage>

    fun getDownloadsByType(type: DownloadType): Single<CollectionSubPage>

    fun deleteDownload(id: String): Completable

    fun clearDownloads(type: DownloadType): Completable
}
