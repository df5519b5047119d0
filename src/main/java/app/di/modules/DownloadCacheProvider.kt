/*
 * Builds the ExoPlayer Cache as a SimpleCache in a "downloads" folder under files storage, indexed
 * through the shared StandaloneDatabaseProvider. NoOpCacheEvictor never drops entries by itself,
 * so cached downloads stay until removed explicitly. SimpleCache permits one instance per folder,
 * which the Koin single keeps to one.
 */
package app.di.modules

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import app.ui2.ResourceUtils
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadCacheProvider : (Scope, ParametersHolder) -> Cache {
    override fun invoke(scope: Scope, params: ParametersHolder): Cache {
        val databaseHelper = scope.get<StandaloneDatabaseProvider>()
        // Uses filesDir of ResourceUtils.context rather than the scope's Context, and shares the
        // database provider singleton with DownloadManagerProvider.
        return SimpleCache(
            File(ResourceUtils.context.filesDir, "downloads"),
            NoOpCacheEvictor(),
            databaseHelper
        )
    }
}
