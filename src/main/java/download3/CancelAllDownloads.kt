package download3

import dk.fensanix.feature_download.platform.service.FileDownloadService

/** Hands every current download of the download manager back to the service. */
class CancelAllDownloads(private val service: FileDownloadService) : (Long) -> Unit {
    override fun invoke(downloadId: Long) {
        // The id is ignored; every current download is persisted, not only this one.
        service.downloadManager.value.currentDownloads.forEach {
          service.persistDownload(it)
        }
    }
}
