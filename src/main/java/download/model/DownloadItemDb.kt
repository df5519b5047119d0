/*
 * Maps one row of the download_item table to and from the domain DownloadItem. The download type
 * is stored as text and parsed back into the DownloadType enum, and the file size is stored as a
 * plain Long.
 */
package download.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.download2.DownloadItem
import app.download2.FileSize
import dk.fensanix.shared_entities.domain.DownloadType

@Entity(tableName = "download_item")
data class DownloadItemDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @JvmField val id: String,
    @ColumnInfo(name = "url")
    @JvmField val url: String,
    @ColumnInfo(name = "type")
    @JvmField val type: String,
    @ColumnInfo(name = "progress")
    @JvmField val progress: Int,
    @ColumnInfo(name = "fileSize")
    @JvmField val fileSize: Long
) {

    /**
     * Parses the stored type text with the enum's valueOf, which throws IllegalArgumentException
     * for any name not in DownloadType. The size is wrapped in FileSize, and no stream keys are
     * passed.
     */
    fun toDownloadItem(): DownloadItem {
        return DownloadItem(
            id = id,
            url = url,
            type = DownloadType.valueOf(type),
            progress = progress,
            fileSize = FileSize(fileSize)
        )
    }
}
