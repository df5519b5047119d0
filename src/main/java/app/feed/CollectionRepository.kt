/*
 * Serves the collection screens. Page loads and favourite or history deletes go to the collection
 * data source, and download deletes go to the download queue. The download views read the remote
 * download service and turn item ids into episodes through the podcast and video repositories.
 * getDownloadsPage runs two download lookups and combines their episode lists into one tile page.
 */
package app.feed

import collection.model.CollectionPage
import collection.model.CollectionSubPage
import collection.model.CollectionTileGroupPage
import collection.model.HistoryPage
import dk.fensanix.shared_entities.domain.DownloadType
import domain.CollectionDataSource
import download.repository.DownloadQueue
import download.repository.RemoteDownloadService
import repository.FavouritesRepository
import podcast.domain.EpisodeRepository as StreamResolver
import episode.domain.EpisodeRepository as VideoRepository
import io.reactivex.Completable
import io.reactivex.Single

internal class CollectionRepository(
    private val collectionApi: CollectionDataSource, val podcastRepository: StreamResolver,
    val videoRepository: VideoRepository, private val downloadRepository: RemoteDownloadService, private val downloadManager: DownloadQueue
): FavouritesRepository {
    override fun deleteDownload(id: String): Completable = downloadManager.deleteDownload(id)

    override fun getCollectionPage(): Single<CollectionPage> = collectionApi.getCollectionPage()

    override fun getFavouritesPage(): Single<CollectionTileGroupPage> = collectionApi.getFavouritesPage()

    override fun getFavouritesSubPage(url: String): Single<CollectionSubPage> = collectionApi.getFavouritesSubPage(url)

    override fun getHistoryPage(): Single<HistoryPage> = collectionApi.getHistoryPage()

    override fun deleteFavorite(id: String): Completable = collectionApi.deleteFavorite(id)

    override fun deleteHistory(id: String): Completable = collectionApi.deleteHistory(id)

    override fun getDownloadsByType(type: DownloadType) =
        downloadRepository.getDownloads(type).map(ActiveItemsFilter).flatMap(DownloadSourceSelector(type, this))

    override fun clearDownloads(type: DownloadType) = downloadManager.deleteDownloads(type)

    /**
     * Podcast ids are limited to completed items, while video ids include every item. zip waits
     * for both episode lists and fails if either source fails.
     */
    override fun getDownloadsPage(): Single<CollectionTileGroupPage> = Single.zip(
        downloadRepository.getDownloads(DownloadType.PODCAST).map(AvailableItemsFilter).flatMap { podcastRepository.getEpisodesByIds(it) },
        downloadRepository.getDownloads(DownloadType.VIDEO).map(ItemIdMapper).flatMap { videoRepository.getEpisodesByIds(it) }, DownloadTilesCombiner
    )
}
