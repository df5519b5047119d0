/*
 * Converts each database download row to a domain item, keeping list order.
 */
package download

import app.download2.DownloadItem
import download.model.DownloadItemWithStreamKeyDb

object DbItemListIdMapper : (List<DownloadItemWithStreamKeyDb>) -> List<DownloadItem> by ({ value ->
    value.map {
        it.toDownloadItemWithStreamKeys()
    }
})
