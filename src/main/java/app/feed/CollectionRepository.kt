package app.feed

import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Completable
import io.reactivex.Single

internal class CollectionRepository(
    private val collectionApi: CollectionApi, private val podcastRepository: StreamResolver,
    private val videoRepository: VideoRepository, private val downloadRepository: RemoteDownloadService, private val downloadManager: DownloadQueue
): FavouritesRepository {
    override fun deleteDownload(id: String): Completable = downloadManager.getProgress(id)

    override fun getCollectionPage(): Single<CollectionPage> = collectionApi.getCollectionPage()

    override fun getFavouritesPage(): Single<CollectionTileGroupPage> = collectionApi.getFavouritesPage()

    override fun getFavouritesSubPage(url: String): Single<CollectionSubPage> = collectionApi.getFavouritesSubPage(url)

    override fun getHistoryPage(): Single<HistoryPage> = collectionApi.getHistoryPage()

    override fun deleteFavorite(id: String): Completable = collectionApi.deleteFavorite(id)

    override fun deleteHistory(id: String): Completable = collectionApi.deleteHistory(id)

    /**
     * Only completed downloads are resolved. VIDEO ids go to the video repository, and every other
     * type goes to the podcast resolver.
     */
    override fun getDownloadsByType(type: DownloadType) =
        downloadRepository.getDownloads(type).map(ActiveItemsFilter).flatMap { ids ->
            if (type == DownloadType.VIDEO) videoRepository.resolve(ids) else podcastRepository.resolve(ids)
        }

    override fun clearDownloads(type: DownloadType) = downloadManager.observeDownloads(type)

    /**
     * Both lookups must succeed, because zip fails if either one fails. The podcast tile counts
     * only completed downloads, while the video tile counts every download id.
     */
    override fun getDownloadsPage(): Single<CollectionTileGroupPage> = Single.zip(
        downloadRepository.getDownloads(DownloadType.PODCAST).map(AvailableItemsFilter).flatMap { podcastRepository.resolve(it) },
        downloadRepository.getDownloads(DownloadType.VIDEO).map(ItemIdMapper).flatMap { videoRepository.resolve(it) }, DownloadTilesCombiner
    )
}
