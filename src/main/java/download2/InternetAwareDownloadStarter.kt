package download2

import app.download2.DownloadItem
import network.OfflineException
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Completable

/**
 * If the internet is available, saves the download in the local cache and then starts it with [DownloadStarter].
 * Otherwise fails with [OfflineException].
 */
class InternetAwareDownloadStarter(
    private val manager: DownloadManager,
    private val id: String,
    private val url: String,
    private val type: DownloadType
): (Boolean) -> Completable {
    override fun invoke(isInternetAvailable: Boolean): Completable {
        return if(isInternetAvailable) {
            // Built here but only run when the returned Completable is subscribed.
            val saveDownload = manager.localRepository.saveDownload(DownloadItem(id, url, type))
            val startDownload = DownloadStarter(manager, id, url)
            // The save comes first, so a failed save never starts the download, while a failed
            // start leaves the saved record in place.
            saveDownload.andThen(Completable.create(startDownload))
        } else {
            // Fails without touching the local cache.
            Completable.error(OfflineException())
        }
    }
}
