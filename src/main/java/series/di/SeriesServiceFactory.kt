/*
 * Creates the Retrofit implementation of SeriesService from the scope's Retrofit. Because it is
 * registered as a single, this runs once.
 */
package series.di

import dk.fensanix.feature_series.data.network.SeriesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SeriesServiceFactory : Function2<Scope, ParametersHolder, SeriesService> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SeriesService {
        return scope.get<Retrofit>().create(SeriesService::class.java)
    }
}
