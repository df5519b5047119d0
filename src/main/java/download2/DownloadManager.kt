/*
 * Coordinates downloads: creation checks connectivity before saving and starting, deletion removes
 * the local record and then the media, and bulk deletion fetches every download of a type and
 * removes each in turn.
 */
package download2

import android.content.Context
import download.repository.DownloadQueue
import download.repository.LocalDownloadSource
import download.repository.RemoteDownloadService
import app.media.DownloadRemoval
import network.NetworkMonitor
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Manages media downloads together with the local download cache.
 */
class DownloadManager(
    val context: Context,
    val localRepository: LocalDownloadSource,
    val remoteRepository: RemoteDownloadService
) : DownloadQueue {

    /**
     * Created on first createDownload, so building the manager does not start network monitoring.
     */
    val service: Lazy<NetworkMonitor> = lazy { NetworkMonitor(context) }

    override fun deleteDownload(id: String): Completable {
        // The media removal is subscribed only after the local delete completes; if that delete
        // fails, removal is skipped.
        return localRepository.deleteDownload(id)
            .andThen(Completable.create(DownloadRemoval(this, id)))
    }

    override fun createDownload(id: String, type: DownloadType, url: String): Completable {
        return Single.fromObservable(service.value.observeInternetAvailability())
            .flatMapCompletable(InternetAwareDownloadStarter(this, id, url, type))
    }

    override fun deleteDownloads(type: DownloadType): Completable {
        return remoteRepository.getDownloads(type).flatMapCompletable(DownloadListMapper(this))
    }

}
