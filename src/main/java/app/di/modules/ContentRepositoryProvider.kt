/*
 * Builds the app.download3 repository binding, aliased DownloadStore, as the download package's
 * DownloadRepository over the DownloadDao from the scope; scope.get throws if no DownloadDao
 * definition is loaded.
 */
package app.di.modules

import app.download.db.DownloadDao
import app.download3.DownloadRepository as DownloadStore
import download.DownloadRepository as DownloadStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentRepositoryProvider : (Scope, ParametersHolder) -> DownloadStore {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadStore {
        return DownloadStoreImpl(
            scope.get<DownloadDao>()
        )
    }
}
