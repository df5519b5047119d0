/*
 * Declares the Room database at schema version 10, holding podcast queue items, episodes, progress
 * and viewed records, video episodes, and downloads with their stream keys. Room generates the
 * implementation and each DAO accessor, and non-primitive column types go through TypeConverters2.
 */
package dk.fensanix.allerplay.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.download.db.DownloadDao
import podcast.dao.PodcastEpisodeDao
import converters.TypeConverters2
import download.model.DownloadItemDb
import download.model.StreamKeyDb
import app.data.local.EpisodeDao
import app.db.VideoEpisodeDb
import app.podcast.db.PodcastContentViewedDb
import app.podcast.db.PodcastEpisodeDb
import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastQueueItemDb
import podcast.dao.PodcastQueueDao

@Database(
    entities = [PodcastQueueItemDb::class, PodcastEpisodeDb::class, PodcastEpisodeProgressDb::class, PodcastContentViewedDb::class, VideoEpisodeDb::class, DownloadItemDb::class, StreamKeyDb::class],
    version = 10,
    autoMigrations = [
        AutoMigration(from = 8, to = 10),
        AutoMigration(from = 9, to = 10)
    ]
)
@TypeConverters(TypeConverters2::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Callers get the DAO type declared on each accessor, whatever its name.
     */
    abstract fun getPlaybackDao(): PodcastQueueDao
    abstract fun getHistoryDao(): PodcastEpisodeDao
    abstract fun getFavoritesDao(): DownloadDao
    abstract fun getSearchDao(): EpisodeDao
}
