/*
 * Adapts the download repository interface onto the app.download3 repository by forwarding each
 * call unchanged, so it adds no caching, mapping or error handling of its own.
 */
package app.download4

import app.download2.DownloadItem
import app.download2.Snapshot
import app.util3.Resource
import dk.fensanix.shared_entities.domain.DownloadType
import download.repository.DownloadRepository
import io.reactivex.Completable
import io.reactivex.Single

class DownloadRepositoryImpl(private val repository: app.download3.DownloadRepository) :
    DownloadRepository {
    override fun deleteDownload(id: String): Completable {
        return repository.deleteDownload(id)
    }

    override fun getDownload(id: String): Single<Resource<DownloadItem>> {
        return repository.getDownloadProgress(id)
    }

    /**
     * A null item is passed through as is, and enqueueDownload decides what happens with it.
     */
    override fun saveDownload(item: DownloadItem?): Completable {
        return repository.enqueueDownload(item)
    }

    override fun getDownloads(type: DownloadType): Single<List<DownloadItem>> {
        return repository.getDownloads(type)
    }

    override fun updateDownload(snapshot: Snapshot?): Completable {
        return repository.removeDownloads(snapshot)
    }
}
