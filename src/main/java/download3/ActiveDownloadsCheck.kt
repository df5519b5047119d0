package download3

import dk.fensanix.feature_download.platform.service.FileDownloadService

/** Tells whether the download manager still has downloads in progress. */
class ActiveDownloadsCheck(private val service: FileDownloadService) : (Long) -> Boolean {
    /**
     * The id is ignored; true while any download is current, not just this one.
     */
    override fun invoke(downloadId: Long): Boolean {
        return service.downloadManager.value.currentDownloads
            .isNotEmpty()
    }
}
