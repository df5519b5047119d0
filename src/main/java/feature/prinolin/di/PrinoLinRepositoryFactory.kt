package feature.prinolin.di

import app.article4.PrinoLinRepository
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import holders.InjectionParameters
import scopes.KoinScope

/**
 * Wraps the PrinoLinService from the scope in a new PrinoLinRepository on each call. The
 * injection parameters are not read.
 */
object PrinoLinRepositoryFactory : Function2<KoinScope, InjectionParameters, PrinoLinRepository> {
    override fun invoke(
        scope: KoinScope,
        parameters: InjectionParameters,
    ): PrinoLinRepository {
        val service =
            scope.resolve(null, PrinoLinService::class, null) as PrinoLinService
        return PrinoLinRepository(service)
    }
}
