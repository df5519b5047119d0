/*
 * Builds SeriesFollowRepository under the FollowDataSource type, taking its one dependency from
 * the Koin scope and ignoring any passed parameters.
 */
package series.di

import series.SeriesFollowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import following.FollowDataSource

object SeriesRepositoryFactory : Function2<Scope, ParametersHolder, FollowDataSource> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FollowDataSource {
        return SeriesFollowRepository(scope.get())
    }
}
