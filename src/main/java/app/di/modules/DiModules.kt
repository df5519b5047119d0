package app.di.modules

import app.download.store.DownloadStore
import download.repository.DownloadQueue
import download.repository.DownloadRepository
import download.repository.LocalDownloadSource
import download.repository.RemoteDownloadService
import org.koin.dsl.module

object DiModules {
    /**
     * Every entry is a single, so each type is built once on first request; declaration order
     * doesn't matter because dependencies are resolved only when fetched.
     */
    val appModule = module {
        single<DownloadStore>(definition = ContentRepositoryProvider)
        single<DownloadRepository>(definition = ChannelRepositoryProvider)
        single<RemoteDownloadService>(definition = FeedRepositoryProvider)
        single<LocalDownloadSource>(definition = ArticleRepositoryProvider)
        single<DownloadQueue>(definition = MediaRepositoryProvider)

        single<k1.c>(definition = ExoPlayerDatabaseProvider)
        single<f3.a_2>(definition = DownloadCacheProvider)
        single<k2.i_2>(definition = DownloadManagerProvider)
    }
}
