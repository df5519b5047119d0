package feature.prinolin.di

import app.article4.PrinoLinRepository
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the PrinoLinService from the scope in a new PrinoLinRepository on each call. The
 * injection parameters are not read.
 */
object PrinoLinRepositoryFactory : Function2<Scope, ParametersHolder, PrinoLinRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PrinoLinRepository {
        val service =
            scope.get<PrinoLinService>()
        return PrinoLinRepository(service)
    }
}
