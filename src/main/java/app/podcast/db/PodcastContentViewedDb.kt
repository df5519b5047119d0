/*
 * Room table with exactly one row per episode id and no other columns.
 */
package app.podcast.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("podcast_content_viewed")
data class PodcastContentViewedDb(
    @PrimaryKey
    @ColumnInfo("episode_id")
    @JvmField val episodeId: String
)
