/*
 * Download lookup service that reads through to DownloadRepository and offers a polling stream of
 * one download's state.
 */
package download2

import download.repository.DownloadRepository
import download.repository.RemoteDownloadService
import app.download2.DownloadItem
import app.util3.Resource as OptionalValue
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DownloadStatusRepository(
    val repository: DownloadRepository
) : RemoteDownloadService {

    override fun getDownload(id: String): Single<OptionalValue<DownloadItem>> {
        return repository.getDownload(id)
    }

    override fun getDownloads(type: DownloadType): Single<List<DownloadItem>> {
        return repository.getDownloads(type)
    }

    // Re-reads the download every second
    override fun observeDownload(id: String): Flowable<OptionalValue<DownloadItem>> {
        // The first read happens one second after subscription on the computation scheduler;
        // flatMapSingle allows overlapping reads, so results may arrive out of order, and the
        // stream never completes by itself.
        return Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapSingle(DownloadStatusPoller(this, id))
    }

}
