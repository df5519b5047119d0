/*
 * Registers all eight provider objects as Koin singletons, each keyed by the type it returns.
 * Singles are built on first request, so their order here is free. DownloadStore feeds
 * DownloadRepository, which feeds RemoteDownloadService and LocalDownloadSource, and those two
 * feed DownloadQueue. StandaloneDatabaseProvider feeds Cache, and both feed ExoPlayer's
 * DownloadManager, a different type from the download2 DownloadManager behind DownloadQueue.
 */
package app.di.modules

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.cache.Cache
import app.download3.DownloadRepository as DownloadStore
import download.repository.DownloadQueue
import download.repository.DownloadRepository
import download.repository.LocalDownloadSource
import download.repository.RemoteDownloadService
import org.koin.dsl.module

object DiModules {
    val appModule = module {
        single<DownloadStore>(definition = ContentRepositoryProvider)
        single<DownloadRepository>(definition = ChannelRepositoryProvider)
        single<RemoteDownloadService>(definition = FeedRepositoryProvider)
        single<LocalDownloadSource>(definition = ArticleRepositoryProvider)
        single<DownloadQueue>(definition = MediaRepositoryProvider)

        single<StandaloneDatabaseProvider>(definition = ExoPlayerDatabaseProvider)
        single<Cache>(definition = DownloadCacheProvider)
        single<DownloadManager>(definition = DownloadManagerProvider)
    }
}
