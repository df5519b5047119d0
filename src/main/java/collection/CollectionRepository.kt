package collection

import ar.m_2
import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import dk.fensanix.feature_collection.data.network.CollectionService
import domain.CollectionDataSource
import io.reactivex.Completable
import collection.model.CollectionPage
import collection.model.CollectionSubPage
import collection.model.CollectionTileGroupPage
import collection.model.HistoryPage

class CollectionRepository(
    private val service: CollectionService,
) : CollectionDataSource {

    /**
     * Each getter pairs the raw service call with the mapper for that page. No conversion happens
     * in this class.
     */
    override fun getCollectionPage(): m_2<CollectionPageDto, CollectionPage> =
        m_2(service.getCollectionPage(), CollectionPageMapper)

    override fun getHistoryPage(): m_2<HistoryPageDto, HistoryPage> =
        m_2(service.getHistoryPage(), HistoryPageMapper)

    override fun getFavouritesPage(): m_2<FavouritesPageDto, CollectionTileGroupPage> =
        m_2(service.getFavouritesPage(), FavouritesPageMapper)

    override fun getFavouritesSubPage(url: String): m_2<CollectionSubPageDto, CollectionSubPage> =
        m_2(service.getFavouritesSubPage(url), CollectionSubPageMapper)

    /**
     * Deletes go straight through to the service, so the Completable's errors come unchanged from
     * it.
     */
    override fun deleteFavorite(id: String): Completable = service.deleteFavorite(id)

    /**
     * Takes the same id-only form as deleteFavorite. History entries get no local bookkeeping here
     * either.
     */
    override fun deleteHistory(id: String): Completable = service.deleteHistory(id)
}
