/*
 * Builds the RemoteDownloadService binding as a DownloadStatusRepository over the
 * DownloadRepository singleton that ChannelRepositoryProvider supplies; the params argument is
 * ignored.
 */
package app.di.modules

import download.repository.DownloadRepository
import download.repository.RemoteDownloadService
import download2.DownloadStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedRepositoryProvider : (Scope, ParametersHolder) -> RemoteDownloadService {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RemoteDownloadService = DownloadStatusRepository(
        scope.get<DownloadRepository>()
    )
}
