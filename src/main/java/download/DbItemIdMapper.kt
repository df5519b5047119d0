package download

import app.download2.DownloadItem
import app.util3.Some
import download.model.DownloadItemWithStreamKeyDb
import app.util3.Resource as Optional

/**
 * Converts one database row and wraps the result in Some.
 */
object DbItemIdMapper : (DownloadItemWithStreamKeyDb) -> Optional<DownloadItem> by ({ value ->
    Some(value.toDownloadItemWithStreamKeys())
})
