/*
 * Builds the DownloadQueue binding as download2's DownloadManager, passing the Context and the
 * LocalDownloadSource and RemoteDownloadService singletons by name, so resolving it pulls in the
 * whole repository chain down to DownloadDao.
 */
package app.di.modules

import android.content.Context
import download.repository.DownloadQueue
import download.repository.LocalDownloadSource
import download.repository.RemoteDownloadService
import download2.DownloadManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MediaRepositoryProvider : (Scope, ParametersHolder) -> DownloadQueue {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadQueue {
        return DownloadManager(
            context = scope.get<Context>(),
            localRepository = scope.get<LocalDownloadSource>(),
            remoteRepository = scope.get<RemoteDownloadService>()
        )
    }
}
