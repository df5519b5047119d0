/*
 * Implements CollectionDataSource on top of CollectionService. Each page fetch is the service's
 * Single with its payload passed through the matching mapper object. Deletions are forwarded as
 * the service's Completables unchanged. The mappers are function objects, so map calls their
 * invoke on the emitted DTO, and an exception escaping a mapper reaches subscribers as the
 * Single's error.
 */
package collection

import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import dk.fensanix.feature_collection.data.network.CollectionService
import domain.CollectionDataSource
import io.reactivex.Completable
import io.reactivex.Single
import collection.model.CollectionPage
import collection.model.CollectionSubPage
import collection.model.CollectionTileGroupPage
import collection.model.HistoryPage

class CollectionRepository(
    private val service: CollectionService,
) : CollectionDataSource {

    override fun getCollectionPage(): Single<CollectionPage> =
        service.getCollectionPage().map(CollectionPageMapper)

    override fun getHistoryPage(): Single<HistoryPage> =
        service.getHistoryPage().map(HistoryPageMapper)

    override fun getFavouritesPage(): Single<CollectionTileGroupPage> =
        service.getFavouritesPage().map(FavouritesPageMapper)

    /**
     * The url goes to the service exactly as given; nothing here checks it.
     */
    override fun getFavouritesSubPage(url: String): Single<CollectionSubPage> =
        service.getFavouritesSubPage(url).map(CollectionSubPageMapper)

    override fun deleteFavorite(id: String): Completable = service.deleteFavorite(id)

    override fun deleteHistory(id: String): Completable = service.deleteHistory(id)
}
