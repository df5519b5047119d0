/*
 * Koin definition that creates the LogoutService client from the scope's Retrofit instance through
 * CommonUtils.getService; resolving fails if no Retrofit is registered in the container.
 */
package app.session.di

import app.io.CommonUtils
import dk.fensanix.feature_session.data.network.service.LogoutService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object LogoutServiceProvider : (Scope, ParametersHolder) -> LogoutService {
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutService {
        val restClient =
            CommonUtils.getService(scope.get<Retrofit>(), LogoutService::class.java)
        return restClient
    }
}
