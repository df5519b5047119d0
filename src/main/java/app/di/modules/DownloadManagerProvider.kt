/*
 * Builds ExoPlayer's DownloadManager from the Koin Context, the shared database provider and the
 * Cache singleton, fetching with a default DefaultHttpDataSource.Factory and running download
 * tasks on a cached thread pool that reuses idle threads.
 */
package app.di.modules

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import android.content.Context
import java.util.concurrent.Executors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadManagerProvider: (Scope, ParametersHolder) -> DownloadManager {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadManager {
        val databaseHelper: StandaloneDatabaseProvider = scope.get<StandaloneDatabaseProvider>()
        // Resolving Cache also resolves the same StandaloneDatabaseProvider instance as
        // databaseHelper, so the download index and the cache use one database.
        val downloadCache: Cache = scope.get<Cache>()
        return DownloadManager(
            scope.get<Context>(),
            databaseHelper,
            downloadCache,
            DefaultHttpDataSource.Factory(),
            Executors.newCachedThreadPool()
        )
    }
}
