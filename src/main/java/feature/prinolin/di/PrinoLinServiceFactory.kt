package feature.prinolin.di

import app.io.ResourceUtils
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import holders.InjectionParameters
import retrofit2.Retrofit
import scopes.KoinScope

/**
 * Builds the article series service on top of the Retrofit resolved from the scope. The
 * injection parameters are never read.
 */
object PrinoLinServiceFactory : Function2<KoinScope, InjectionParameters, PrinoLinService> {
    override fun invoke(
        scope: KoinScope,
        parameters: InjectionParameters,
    ): PrinoLinService {
        val client =
            scope.resolve(null, Retrofit::class, null) as Retrofit
        return ResourceUtils.getService(
            client,
            PrinoLinService::class.java,
        )
    }
}
