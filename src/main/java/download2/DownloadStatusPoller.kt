/*
 * Maps each polling tick to a fresh read of one download; the tick count is ignored.
 */
package download2

import app.download2.DownloadItem
import app.util3.Resource as OptionalValue
import io.reactivex.Single

class DownloadStatusPoller(private val repository: DownloadStatusRepository, private val id: String) : (Long) -> Single<OptionalValue<DownloadItem>> {

    override fun invoke(p1: Long): Single<OptionalValue<DownloadItem>> {
        return repository.repository.getDownload(id)
    }
}
