package series.di

import series.SeriesFollowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import series.domain.SeriesRepository

object SeriesRepositoryFactory : Function2<Scope, ParametersHolder, SeriesRepository> {
    /**
     * scope.get() infers its type from the SeriesFollowRepository constructor parameter.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SeriesRepository {
        return SeriesFollowRepository(scope.get())
    }
}
