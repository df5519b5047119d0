package download

import app.download2.DownloadItemWithStreamKeys
import com.google.android.gms.internal.measurement.g9_2
import download.model.DownloadItemWithStreamKeyDb
import app.util3.Resource as Optional

/**
 * Converts one database row and wraps the result through g9_2.m.
 */
object DbItemIdMapper : (DownloadItemWithStreamKeyDb) -> Optional<DownloadItemWithStreamKeys> by ({ value ->
    g9_2.m(value.toDownloadItemWithStreamKeys())
})
