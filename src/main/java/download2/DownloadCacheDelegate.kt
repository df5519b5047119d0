/*
 * Local download source that forwards each delete, save and update to the shared
 * DownloadRepository, returning that repository's Completable as is.
 */
package download2

import download.repository.DownloadRepository
import download.repository.LocalDownloadSource
import app.download2.DownloadItem
import app.download2.Snapshot
import io.reactivex.Completable

class DownloadCacheDelegate(private val repository: DownloadRepository) : LocalDownloadSource {

    override fun deleteDownload(id: String): Completable {
        return repository.deleteDownload(id)
    }

    override fun saveDownload(download: DownloadItem): Completable {
        return repository.saveDownload(download)
    }

    override fun updateDownload(snapshot: Snapshot): Completable {
        return repository.updateDownload(snapshot)
    }

}
