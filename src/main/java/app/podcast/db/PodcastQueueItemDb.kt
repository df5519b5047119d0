/*
 * Room queue table in which each episode id appears at most once and carries a float order value.
 */
package app.podcast.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("podcast_queue")
data class PodcastQueueItemDb(
    @PrimaryKey
    @ColumnInfo("episode_id")
    @JvmField val episodeId: String,
    @ColumnInfo("order")
    @JvmField val order: Float
)
