/*
 * Combines one stored download item with all its stream-key rows. Room fills streamKeys with every
 * StreamKeyDb whose downloadId equals the item's id.
 */
package download.model

import androidx.room.Embedded
import androidx.room.Relation
import app.download2.DownloadItem
import com.google.android.exoplayer2.offline.StreamKey

data class DownloadItemWithStreamKeyDb(
    @Embedded
    val downloadItem: DownloadItemDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "downloadId"
    )
    val streamKeys: List<StreamKeyDb>,

    ) {

    fun toDownloadItemWithStreamKeys(): DownloadItem {
        val item = downloadItem.toDownloadItem()

        // Keeps the order in which Room returned the rows; an item with no key rows gets an empty
        // list.
        val keys = streamKeys.map { StreamKey(it.periodIndex, it.groupIndex, it.trackIndex) }
        return DownloadItem(
            item.id,
            item.url,
            item.type,
            keys,
            item.progress,
            item.fileSize
        )
    }
}
