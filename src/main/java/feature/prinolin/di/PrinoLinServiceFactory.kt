package feature.prinolin.di

import app.io.ResourceUtils
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the article series service on top of the Retrofit resolved from the scope. The
 * injection parameters are never read.
 */
object PrinoLinServiceFactory : Function2<Scope, ParametersHolder, PrinoLinService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PrinoLinService {
        val client =
            scope.get<Retrofit>()
        return ResourceUtils.getService(
            client,
            PrinoLinService::class.java,
        )
    }
}
