/*
 * Builds the LocalDownloadSource binding for Koin by wrapping the DownloadRepository singleton
 * from the scope in a DownloadCacheDelegate; the params argument is ignored.
 */
package app.di.modules

import download.repository.DownloadRepository
import download.repository.LocalDownloadSource
import download2.DownloadCacheDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleRepositoryProvider :
    (Scope, ParametersHolder) -> LocalDownloadSource {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalDownloadSource {
        return DownloadCacheDelegate(
            scope.get<DownloadRepository>(),
        )
    }
}
