package series.di

import app.series.SeriesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import following.FollowDataSource
import series.domain.SeriesStoreContract

object SeriesStoreFactory : Function2<Scope, ParametersHolder, SeriesStoreContract> {
    /**
     * Resolves by the FollowDataSource type, which is the type SeriesRepositoryFactory is
     * registered under.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SeriesStoreContract {
        return SeriesStore(scope.get<FollowDataSource>())
    }
}
