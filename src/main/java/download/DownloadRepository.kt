package download

import app.download.db.DownloadDao
import app.download.repository.IDownloadRepository
import app.download2.DownloadItem
import app.download2.DownloadItemWithStreamKeys
import dk.fensanix.shared_entities.domain.DownloadType
import download.model.DownloadItemDb
import download.model.DownloadItemUpdateDb
import download.model.StreamKeyDb
import io.reactivex.Completable
import io.reactivex.Single
import app.util3.None
import app.util3.Resource as Optional

class DownloadRepository(private val dao: DownloadDao) : IDownloadRepository {

    override fun enqueueDownload(download: DownloadItem): Completable {
        val downloadItem = DownloadItemDb(
            key = download.id,
            url = download.url,
            type = download.type.name,
            progress = download.progress,
            fileSize = download.fileSize.get()
        )

        return dao.insertItem(downloadItem)
    }

    override fun getDownloads(type: DownloadType): Single<List<DownloadItemWithStreamKeys>> {
        // Any DAO error becomes an empty list, so callers cannot tell a failure from having no
        // downloads.
        return dao.getItemsByType(type = type.name)
            .map(DbItemListIdMapper)
            .onErrorReturn(ErrorFallback())
    }

    override fun getDownloadProgress(id: String): Single<Optional<DownloadItemWithStreamKeys>> {
        // Errors become None instead of reaching the subscriber.
        return dao.getItemWithStreams(id)
            .map(DbItemIdMapper)
            .onErrorReturn(ErrorMapper(None))
    }

    override fun deleteDownload(id: String): Completable {
        // The stream keys are deleted only after the item delete completes; if the item delete
        // fails, they are kept.
        return dao
            .deleteItem(itemId = id)
            .andThen(dao.deleteStreamKeys(itemId = id))
    }

    override fun removeDownloads(download: DownloadItemWithStreamKeys): Completable {
        val updateDownloadItem = DownloadItemUpdateDb(
            itemId = download.id,
            progress = download.progress,
            fileSize = download.fileSize.get()
        )

        val updateOperation = dao.updateItem(item = updateDownloadItem)
        val insertOperation = dao.insertItems(items = download
            .streams
            .map { streamKey ->
                StreamKeyDb(
                    download.id,
                    streamKey.a,
                    streamKey.b,
                    streamKey.c
                )
            }
        )

        // The stream keys are inserted only after the update completes; an update error skips the
        // insert.
        return updateOperation.andThen(insertOperation)
    }
}
