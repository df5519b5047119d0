/*
 * Stores one ExoPlayer track selection of a download. All four columns form the primary key, so
 * each track appears at most once per download id.
 */
package download.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "download_stream_key",
    primaryKeys = ["downloadId", "periodIndex", "groupIndex", "trackIndex"]
)
data class StreamKeyDb(
    @ColumnInfo(name = "downloadId")
    @JvmField val downloadId: String,
    @ColumnInfo(name = "periodIndex")
    @JvmField val periodIndex: Int,
    @ColumnInfo(name = "groupIndex")
    @JvmField val groupIndex: Int,
    @ColumnInfo(name = "trackIndex")
    @JvmField val trackIndex: Int
)
