/*
 * Stores and reads download records through the DAO as Rx streams. Writes turn domain items or
 * snapshots into database rows. Reads map rows back with the id mappers and replace any error with
 * an empty list or None, so reads never fail downstream. Deletion and snapshot updates each chain
 * two DAO calls in sequence.
 */
package download

import app.download.db.DownloadDao
import app.download2.DownloadItem
import app.download2.Snapshot
import dk.fensanix.shared_entities.domain.DownloadType
import download.model.DownloadItemDb
import download.model.DownloadItemUpdateDb
import download.model.StreamKeyDb
import io.reactivex.Completable
import io.reactivex.Single
import app.util3.None
import app.util3.Resource as Optional
import app.download3.DownloadRepository as IDownloadRepository

class DownloadRepository(private val dao: DownloadDao) : IDownloadRepository {

    override fun enqueueDownload(download: DownloadItem): Completable {
        // Only the size field of the item's file size is stored, and the type is stored by its
        // enum name.
        val downloadItem = DownloadItemDb(
            id = download.id,
            url = download.url,
            type = download.type.name,
            progress = download.progress,
            fileSize = download.fileSize.size
        )

        return dao.insertItem(downloadItem)
    }

    override fun getDownloads(type: DownloadType): Single<List<DownloadItem>> {
        return dao.getItemsByType(type.name)
            .map(DbItemListIdMapper)
            .onErrorReturn(ErrorFallback())
    }

    override fun getDownloadProgress(id: String): Single<Optional<DownloadItem>> {
        return dao.getItemWithStreams(id)
            .map(DbItemIdMapper)
            .onErrorReturn(ErrorMapper(None))
    }

    override fun deleteDownload(id: String): Completable {
        return dao
            .deleteItem(id)
            .andThen(dao.deleteStreamKeys(id))
    }

    override fun removeDownloads(download: Snapshot): Completable {
        // The snapshot's name is used as the item id, both for the update and for every stream-key
        // row below.
        val updateDownloadItem = DownloadItemUpdateDb(
            id = download.name,
            progress = download.count,
            fileSize = download.details.size
        )

        val updateOperation = dao.updateItem(updateDownloadItem)
        val insertOperation = dao.insertItems(ArrayList(download
            .items
            .map { streamKey ->
                StreamKeyDb(
                    download.name,
                    streamKey.periodIndex,
                    streamKey.groupIndex,
                    streamKey.streamIndex
                )
            }
        ))

        // The stream-key insert is subscribed only after the item update completes.
        return updateOperation.andThen(insertOperation)
    }
}
