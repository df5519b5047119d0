/*
 * Stores one video episode as a Room row in the "video_episodes" table, keyed by its id. Media,
 * PerspectiveEmbedded and Action columns can only be stored through Room type converters.
 */
package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

/**
 * Column names mix camelCase and snake_case ("episode_number", "produced_by"); renaming any of
 * them changes the table schema. The "id" column is also the key that download items are joined
 * on.
 */
@Entity(tableName = "video_episodes")
data class VideoEpisodeDb(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "subtitle")
    val subtitle: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "seriesName")
    val seriesName: String,
    @ColumnInfo(name = "category")
    val category: String?,
    @ColumnInfo(name = "seasonName")
    val seasonName: String?,
    @ColumnInfo(name = "episode_number")
    val episodeNumber: Int,
    @ColumnInfo(name = "videoUrl")
    val videoUrl: String,
    @ColumnInfo(name = "posterMedia")
    val posterMedia: Media,
    @ColumnInfo(name = "duration")
    val duration: Int,
    @ColumnInfo(name = "approxDuration")
    val approxDuration: String,
    @ColumnInfo(name = "publishingDate")
    val publishingDate: String,
    @ColumnInfo(name = "produced_by")
    val producedBy: String?,
    @ColumnInfo(name = "perspective")
    val perspective: PerspectiveEmbedded?,
    @ColumnInfo(name = "shareAction")
    val shareAction: Action?,
    @ColumnInfo(name = "favouriteUrl")
    val favouriteUrl: String,
    @ColumnInfo(name = "isFavourite")
    val isFavourite: Boolean,
)
