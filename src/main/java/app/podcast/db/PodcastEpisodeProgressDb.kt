/*
 * Room table holding an integer progress per episode, with one row per episode id because the id
 * is the primary key.
 */
package app.podcast.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "podcast_episode_progress"
)
data class PodcastEpisodeProgressDb(
    @PrimaryKey
    @ColumnInfo(name = "episode_id")
    @JvmField val episodeId: String,
    @ColumnInfo(name = "progress")
    @JvmField val progress: Int
)
