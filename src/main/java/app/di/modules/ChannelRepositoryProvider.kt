/*
 * Builds the download.repository.DownloadRepository binding as a DownloadRepositoryImpl over the
 * app.download3 repository, which is aliased DownloadStore so the two same-named types stay apart.
 */
package app.di.modules

import app.download3.DownloadRepository as DownloadStore
import download.repository.DownloadRepository
import app.download4.DownloadRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelRepositoryProvider : (Scope, ParametersHolder) -> DownloadRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadRepository = DownloadRepositoryImpl(
        scope.get<DownloadStore>()
    )
}
