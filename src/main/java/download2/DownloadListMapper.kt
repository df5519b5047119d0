/*
 * Turns a list of downloads into one Completable that removes them in list order.
 */
package download2

import app.download2.DownloadItem
import app.media.DownloadRemoval
import io.reactivex.Completable

class DownloadListMapper(private val manager: DownloadManager) : (List<DownloadItem>) -> Completable {

    override fun invoke(downloadList: List<DownloadItem>): Completable {
        val list = downloadList.map {
            it.id
                .let { manager.deleteDownload(it) }
                .andThen(Completable.create(DownloadRemoval(manager, it.id)))
        }
        // concat starts each removal only after the previous one completes; an empty list
        // completes at once.
        return Completable.concat(list)
    }

}
