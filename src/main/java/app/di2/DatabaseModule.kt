/*
 * Registers one Room-built AppDatabase, stored as "aller_play_db", as a Koin singleton and
 * resolves every DAO binding from it. When a migration path is missing, the builder drops and
 * recreates the tables instead of failing.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.local.EpisodeDao
import app.download.db.DownloadDao
import dk.fensanix.allerplay.data.db.AppDatabase
import org.koin.dsl.module
import podcast.dao.PodcastEpisodeDao
import podcast.dao.PodcastQueueDao

val databaseModule = module {
    single<AppDatabase> {
        Room.databaseBuilder(
                get<Context>(),
                AppDatabase::class.java,
                "aller_play_db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }
    // Callers asking for a plain RoomDatabase receive this same AppDatabase singleton, not a
    // second database.
    single<RoomDatabase> { get<AppDatabase>() }
    single<PodcastQueueDao> { get<AppDatabase>().getPlaybackDao() }
    single<PodcastEpisodeDao> { get<AppDatabase>().getHistoryDao() }
    single<EpisodeDao> { get<AppDatabase>().getSearchDao() }
    single<DownloadDao> { get<AppDatabase>().getFavoritesDao() }
}
